// Stand-in for the obfuscated Firestore ArrayValue message: C() a builder, w adds a value.
package f5;

import app.firestore.model.J0_2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<J0_2> values = new ArrayList<>();

    public static b_2 C() {
        return new b_2(new c_2());
    }

    public static void w(c_2 array, J0_2 value) {
        array.values.add(value);
    }
}
