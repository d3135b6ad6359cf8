// Stand-in for the obfuscated Firestore value constants: f marks a map as a vector.
package H4;

import app.firestore.model.J0_2;

public final class t_2 {
    public static final J0_2 f;

    static {
        f5.H0_2 builder = J0_2.T();
        builder.i("__vector__");
        f = (J0_2) builder.b();
    }

    private t_2() {
    }
}
