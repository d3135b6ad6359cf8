/*
 * A callback that cancels a running animation when invoked.
 */
package app.firestore.util;

public interface CancelListener {
    void cancelAnimation();
}
