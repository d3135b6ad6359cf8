package app.firestore.tasks;

import app.firestore.auth.AuthUser;
import app.firestore.util.TaskQueue;

import java.util.ArrayList;
import java.util.List;

/** Runs a database's listens on its async queue, for the current user. */
public final class QueryClient {
    public final TaskQueue asyncQueue = new TaskQueue();
    public final List<ListenRequest> listens = new ArrayList<>();
    public volatile AuthUser user;

    /** Throws once the client has been terminated, so no new work is queued. */
    public void ensureRunning() {
        if (this.asyncQueue.isShutdown()) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    public void terminate() {
        this.asyncQueue.shutdown();
    }
}
