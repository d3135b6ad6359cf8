// Stand-in for the obfuscated Glide asset fetcher factory.
package n1;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface a_2 {
    e_2 m(AssetManager assets, String path);
}
