// Stand-in for the obfuscated Firestore VectorValue: a its numbers.
package com.google.firebase.firestore;

public class F_2 {
    public double[] a;
}
