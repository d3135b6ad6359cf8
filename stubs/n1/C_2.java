// Stand-in for the obfuscated Glide URI fetcher factory.
package n1;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface C_2 {
    e_2 g(Uri uri);
}
