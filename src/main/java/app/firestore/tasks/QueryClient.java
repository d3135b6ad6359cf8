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

    /** Nothing terminates a client here, so it is always running. */
    public void ensureRunning() {
    }
}
