/*
 * Stand-in for UMP's FormError: why gathering consent failed. The stand-in never fails.
 */
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
