// Stand-in for the obfuscated Firestore field path: m its segments, o the empty path.
package H4;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public static final l_2 o = new l_2(new ArrayList<>());

    public final List<String> m;

    public l_2(List<String> segments) {
        this.m = segments;
    }

    public boolean g() {
        return this.m.isEmpty();
    }

    /** This path with one more segment. */
    public l_2 a(String segment) {
        List<String> segments = new ArrayList<>(this.m);
        segments.add(segment);
        return new l_2(segments);
    }
}
