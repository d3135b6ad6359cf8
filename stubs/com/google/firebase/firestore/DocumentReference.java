/*
 * Stand-in for Cloud Firestore's DocumentReference: what adding a document to an in-memory
 * collection yields; nobody reads it further.
 */
package com.google.firebase.firestore;

public class DocumentReference {

    DocumentReference() {
    }
}
