// Stand-in for the obfuscated Firestore FieldValue.delete() sentinel.
package com.google.firebase.firestore;

public class i extends k_2 {
    @Override
    public String a() {
        return "FieldValue.delete";
    }
}
