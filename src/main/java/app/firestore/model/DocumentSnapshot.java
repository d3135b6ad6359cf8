package app.firestore.model;

import java.util.List;
import java.util.Objects;

/** One field value of a stored document; an array value holds a list of values. */
public final class DocumentSnapshot {
    public final Object value;

    public DocumentSnapshot(Object value) {
        this.value = value;
    }

    public List<DocumentSnapshot> asArray() {
        return (List<DocumentSnapshot>) this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && Objects.equals(((DocumentSnapshot) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }
}
