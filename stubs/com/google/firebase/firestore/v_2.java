// Stand-in for an obfuscated Firestore listener registration: remove() stops the listen it made.
package com.google.firebase.firestore;

import app.firestore.tasks.ClientTask;
import app.firestore.tasks.EventCallback;
import app.firestore.tasks.ListenRequest;
import app.firestore.tasks.QueryClient;

public class v_2 {
    private final QueryClient client;
    private final ListenRequest request;

    public v_2(EventCallback callback, QueryClient client, ListenRequest request) {
        this.client = client;
        this.request = request;
    }

    public void remove() {
        this.client.asyncQueue.enqueue(new ClientTask(this.client, this.request, 2));
    }
}
