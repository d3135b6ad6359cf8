/*
 * Receives one result object each time an operation delivers it.
 */
package app.firestore.util;

public interface ResultListener {
    void onResult(Object result);
}
