// Stand-in for the obfuscated Crashlytics analytics event logger.
package k4;

import android.os.Bundle;

public interface a_2 {
    void i(Bundle params, String name);
}
