package app.firestore.model;

import java.util.LinkedHashMap;

/** Builds a {@link U_2} map: e puts one field. */
public final class S_2 {
    private final LinkedHashMap<String, J0_2> fields = new LinkedHashMap<>();

    public void e(J0_2 value, String key) {
        this.fields.put(key, value);
    }

    public U_2 build() {
        return new U_2(new LinkedHashMap<>(this.fields));
    }
}
