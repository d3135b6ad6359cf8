// Stand-in for the obfuscated Firestore FieldValue sentinel base: a() names the method that made it.
package com.google.firebase.firestore;

public abstract class k_2 {
    public abstract String a();
}
