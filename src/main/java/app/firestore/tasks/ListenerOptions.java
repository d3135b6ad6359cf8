package app.firestore.tasks;

/** How a snapshot listener wants its events. */
public final class ListenerOptions {
}
