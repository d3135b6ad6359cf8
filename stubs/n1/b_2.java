// Stand-in for an obfuscated Glide asset model loader.
package n1;

import android.content.res.AssetManager;

public class b_2 implements p_2 {
    public b_2(AssetManager assets, int kind, a_2 factory) {
    }
}
