// Stand-in for the obfuscated Firestore parse accumulator: n field transforms, o data source, p field mask paths.
package A;

import java.util.ArrayList;
import java.util.HashSet;

public class c_2 {
    public final Object n = new ArrayList();
    public final Object o;
    public final Object p = new HashSet();

    public c_2(E4.U_2 source) {
        this.o = source;
    }
}
