/*
 * Stand-in for Cloud Firestore's FirebaseFirestore: the backend can't be had, so the documents
 * live in memory, per collection in insertion order, for as long as the application does.
 */
package com.google.firebase.firestore;

import android.app.ActivityThread;
import android.app.Application;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Application application;
    private final Map<String, List<JsonElement>> collections = new HashMap<>();
    /** Its database id under the obfuscated name com.facebook.ads.a_2 reads: no project, the default database. */
    public final H4.f_2 c = new H4.f_2("", "(default)");

    private FirebaseFirestore(Application application) {
        this.application = application;
    }

    /** The default instance of the running application; a new application starts empty. */
    public static synchronized FirebaseFirestore getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseFirestore(current);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        synchronized (collections) {
            List<JsonElement> documents = collections.get(collectionPath);
            if (documents == null) {
                documents = new ArrayList<>();
                collections.put(collectionPath, documents);
            }
            return new CollectionReference(documents);
        }
    }
}
