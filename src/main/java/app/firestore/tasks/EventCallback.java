package app.firestore.tasks;

/** Receives each query snapshot, or the error that ended the listen. */
public interface EventCallback {
}
