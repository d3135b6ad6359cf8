// Stand-in for the obfuscated Glide Encoder.
package h1;

import java.io.File;

public interface d_2 {
    boolean q(Object data, File file, j_2 options);
}
