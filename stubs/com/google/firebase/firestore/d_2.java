// Stand-in for the obfuscated Firestore DocumentReference: a its key (a.m the path), b its database.
package com.google.firebase.firestore;

import java.util.List;

public class d_2 {
    public final Key a;
    public final FirebaseFirestore b;

    public d_2(Key key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }

    /** A document key: m is its path. */
    public static final class Key {
        public final Path m;

        public Key(Path path) {
            this.m = path;
        }
    }

    /** A slash-separated path; b() gives it as one string. */
    public static final class Path {
        public final List<String> segments;

        public Path(List<String> segments) {
            this.segments = segments;
        }

        public String b() {
            return String.join("/", this.segments);
        }
    }
}
