/*
 * Stand-in for Cloud Firestore's CollectionReference: one in-memory collection, its documents in
 * insertion order, each kept as the JSON tree Gson makes of the data put in.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference {
    static final Gson GSON = new Gson();

    private final List<JsonElement> documents;

    CollectionReference(List<JsonElement> documents) {
        this.documents = documents;
    }

    /** Stores a copy of data (a map or an object) as a new document. */
    public Task<DocumentReference> add(Object data) {
        JsonElement document = GSON.toJsonTree(data);
        synchronized (documents) {
            documents.add(document);
            return new Task<>(new DocumentReference());
        }
    }

    /** Every document of the collection as it is now. */
    public Task<QuerySnapshot> get() {
        synchronized (documents) {
            List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
            for (JsonElement document : documents) {
                snapshots.add(new QueryDocumentSnapshot(document.deepCopy()));
            }
            return new Task<>(new QuerySnapshot(snapshots));
        }
    }
}
