package app.firestore.documents;

import app.firestore.model.DocumentSnapshot;

import java.util.HashMap;
import java.util.Map;

/** A document as held locally: each field path with its value. */
public final class StoredDocument {
    public final Map<FieldRef, DocumentSnapshot> data = new HashMap<>();
}
