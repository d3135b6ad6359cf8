// Stand-in for the obfuscated Firestore FieldValue.serverTimestamp() sentinel.
package com.google.firebase.firestore;

public class j_2 extends k_2 {
    @Override
    public String a() {
        return "FieldValue.serverTimestamp";
    }
}
