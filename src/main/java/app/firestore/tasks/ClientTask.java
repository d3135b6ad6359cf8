package app.firestore.tasks;

/** Work for the client's async queue: kind 1 starts a listen, any other kind stops it. */
public final class ClientTask implements Runnable {
    public final QueryClient client;
    public final ListenRequest request;
    public final int kind;

    public ClientTask(QueryClient client, ListenRequest request, int kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.client.listens.add(this.request);
        } else {
            this.client.listens.remove(this.request);
        }
    }
}
