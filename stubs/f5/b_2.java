// Stand-in for the obfuscated Firestore ArrayValue builder.
package f5;

import com.google.protobuf.F_2;

public class b_2 extends F_2 {
    public b_2(c_2 array) {
        super(array);
    }
}
