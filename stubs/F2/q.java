// Stand-in for an obfuscated ad overlay listener: n the ad id, o its request, m whether it is open; i reports one event.
package F2;

import android.util.Log;

import java.util.HashMap;

public class q {
    public String n;
    public Object o;
    public boolean m;

    public void i(HashMap params, String event) {
        Log.d("Ads", "Overlay event " + event + " " + params);
    }
}
