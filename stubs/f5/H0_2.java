// Stand-in for the obfuscated Firestore Value builder: f double, i string, e array, g and h map values.
package f5;

import app.firestore.model.J0_2;
import app.firestore.model.S_2;
import app.firestore.model.U_2;

import com.google.protobuf.F_2;

public class H0_2 extends F_2 {
    public H0_2(J0_2 value) {
        super(value);
    }

    public void f(double value) {
        ((J0_2) this.n).set(3, value);
    }

    public void i(String value) {
        ((J0_2) this.n).set(17, value);
    }

    public void e(b_2 array) {
        ((J0_2) this.n).set(9, array.b());
    }

    public void g(S_2 map) {
        ((J0_2) this.n).set(6, map.build());
    }

    public void h(U_2 map) {
        ((J0_2) this.n).set(6, map);
    }
}
