package app.firestore.tasks;

/** One snapshot listen: the query, its options and where events go. */
public final class ListenRequest {
    public final Object query;
    public final ListenerOptions options;
    public final EventCallback callback;

    public ListenRequest(Object query, ListenerOptions options, EventCallback callback) {
        this.query = query;
        this.options = options;
        this.callback = callback;
    }
}
