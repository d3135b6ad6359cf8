// Stand-in for the obfuscated Firestore parse context: o accumulator, p field path, n whether inside an array.
package com.bumptech.glide.manager;

public class r_2 {
    public final boolean n;
    public final Object o;
    public final Object p;

    public r_2(int kind, A.c_2 accumulator, H4.l_2 path, boolean inArray) {
        this.o = accumulator;
        this.p = path;
        this.n = inArray;
    }

    /** Whether the data is being written (set or update), not passed as a query argument. */
    public boolean b0() {
        Object source = ((A.c_2) this.o).o;
        return source == E4.U_2.Set || source == E4.U_2.MergeSet || source == E4.U_2.Update;
    }

    /** The error for invalid data, naming the field when there is one. */
    public RuntimeException Z(String message) {
        H4.l_2 path = (H4.l_2) this.p;
        String field = path == null || path.g() ? "" : " (found in field " + String.join(".", path.m) + ")";
        return new IllegalArgumentException("Invalid data. " + message + field);
    }
}
