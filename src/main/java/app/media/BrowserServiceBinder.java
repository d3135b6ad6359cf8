package app.media;

import android.os.IBinder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A media browser service's client bookkeeping: connected clients and each item's subscribers. */
public final class BrowserServiceBinder {
    public final Object service;
    public final Map<IBinder, String> connections = new HashMap<>();
    public final Map<String, Set<IBinder>> subscriptions = new HashMap<>();

    public BrowserServiceBinder(Object service) {
        this.service = service;
    }
}
