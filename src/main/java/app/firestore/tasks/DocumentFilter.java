/*
 * Decides whether a stored document passes this filter by looking up the document's value at the
 * filter field and checking that it appears in the filter's array value.
 */
package app.firestore.tasks;

import app.firestore.documents.FieldRef;
import app.firestore.documents.StoredDocument;
import app.firestore.documents.ValueUtil;
import app.firestore.model.DocumentSnapshot;

public final class DocumentFilter extends QueryFilter {
    public DocumentFilter(FieldRef fieldRef, FilterOperator operator, DocumentSnapshot documentSnapshot) {
        super(fieldRef, operator, documentSnapshot);
    }

    @Override // app.firestore.tasks.QueryFilter
    public final boolean matches(StoredDocument document) {
        DocumentSnapshot documentSnapshot = document.data.get(this.field);
        // A document without the field never matches, so the array lookup is skipped.
        if (documentSnapshot != null) {
            return ValueUtil.containsValue(this.value.asArray(), documentSnapshot);
        }
        return false;
    }
}
