package app.firestore.documents;

/** A dotted field path inside a document, such as "author.name". */
public final class FieldRef {
    public final String path;

    public FieldRef(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldRef && ((FieldRef) other).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }
}
