// Stand-in for the obfuscated Firestore DocumentReference: a its key (a.m the path), b its database.
package com.google.firebase.firestore;

import java.util.List;

public class d_2 {
    public Key a;
    public FirebaseFirestore b;

    /** A document key: m is its path. */
    public static final class Key {
        public Path m;
    }

    /** A slash-separated path; b() gives it as one string. */
    public static final class Path {
        public List<String> segments;

        public String b() {
            return String.join("/", this.segments);
        }
    }
}
