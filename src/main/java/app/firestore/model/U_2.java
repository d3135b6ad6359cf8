package app.firestore.model;

import java.util.Collections;
import java.util.Map;

/** A map of field values; x() is the empty map, C() starts a builder. */
public final class U_2 {
    private static final U_2 EMPTY = new U_2(Collections.emptyMap());

    public final Map<String, J0_2> fields;

    public U_2(Map<String, J0_2> fields) {
        this.fields = fields;
    }

    public static U_2 x() {
        return EMPTY;
    }

    public static S_2 C() {
        return new S_2();
    }
}
