package app.firestore.model;

/** The message type of the values in a document's string-keyed map entries. */
public final class MapValue {
    private static final MapValue DEFAULT_INSTANCE = new MapValue();

    public static MapValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
