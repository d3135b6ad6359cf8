/*
 * Stand-in for Cloud Firestore's QueryDocumentSnapshot: one document a query found, turned into
 * the caller's class by Gson.
 */
package com.google.firebase.firestore;

import com.google.gson.JsonElement;

public class QueryDocumentSnapshot {
    private final JsonElement data;

    QueryDocumentSnapshot(JsonElement data) {
        this.data = data;
    }

    public <T> T toObject(Class<T> valueType) {
        return CollectionReference.GSON.fromJson(data, valueType);
    }
}
