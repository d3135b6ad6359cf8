package app.firestore.tasks;

import app.firestore.documents.FieldRef;
import app.firestore.documents.StoredDocument;
import app.firestore.model.DocumentSnapshot;

/** A filter on one field of a query: the field and the value compared with; each subclass applies its operator. */
public abstract class QueryFilter {
    public final FieldRef field;
    public final DocumentSnapshot value;

    protected QueryFilter(FieldRef field, FilterOperator operator, DocumentSnapshot value) {
        this.field = field;
        this.value = value;
    }

    public abstract boolean matches(StoredDocument document);
}
