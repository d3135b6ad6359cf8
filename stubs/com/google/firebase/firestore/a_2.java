// Stand-in for the obfuscated Firestore Blob: m its bytes.
package com.google.firebase.firestore;

public class a_2 {
    public byte[] m;
}
