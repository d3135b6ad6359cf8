// Stand-in for an obfuscated Firestore query class: a is the core query it wraps.
package com.google.firebase.firestore;

public class x_2 {
    public Object a;
}
