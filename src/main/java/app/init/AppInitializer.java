/*
 * Finds component classes named in a metadata Bundle and creates each once, dependencies first, on
 * a single process-wide instance. discoverComponents keeps each key whose value equals the marker
 * string and whose class implements Component, then runs initComponent on each with one shared
 * in-progress set. initComponent instantiates the class, recursively builds dependencies not yet
 * built, calls create with the application context and caches the result by class for later calls.
 */
package app.init;

import app.errors.InitializationException;
import app.tracing.TraceUtils;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet components;
    public final HashMap instances;

    public AppInitializer(Context context) {
        // Keeps the application context, so the long-lived singleton does not retain the Activity
        // or other context its first caller passed.
        this.context = context.getApplicationContext();
        this.components = new HashSet();
        this.instances = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            Object monitor = lock;
            synchronized(monitor) {
                // Second check under the lock: of two threads that both saw null, only the first
                // creates the instance, and contexts passed by later callers are ignored.
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        // Metadata value that marks an entry as a component to start
        String marker = this.context.getString(R.string.androidx_startup);

        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator keys = metadata.keySet().iterator();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (marker.equals(metadata.getString(key, (String) null))) {
                        Class componentClass = Class.forName(key);
                        if (Component.class.isAssignableFrom(componentClass)) {
                            this.components.add(componentClass);
                        }
                    }
                }

                for (Object component : this.components) {
                    this.initComponent((Class) component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    public final Object initComponent(Class component, HashSet initializing) {
        boolean tracing = TraceUtils.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }

            // A class already in the in-progress set means the dependency chain has looped.
            // Example: A lists B and B lists A; initComponent(A) adds A and recurses into B, which
            // recurses into A and throws here, and the catch blocks in B's and A's calls each wrap
            // the error in InitializationException.
            if (initializing.contains(component)) {
                String name = component.getName();
                throw new IllegalStateException("Cannot initialize " + name + ". Cycle detected.");
            }

            Object result;
            if (!this.instances.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor; reflection failures and any exception from
                    // dependencies or create leave as InitializationException.
                    Component created = (Component) component.getDeclaredConstructor().newInstance();
                    List dependencies = created.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!this.instances.containsKey(dependency)) {
                                this.initComponent(dependency, initializing);
                            }
                        }
                    }

                    result = created.create(this.context);
                    initializing.remove(component);
                    this.instances.put(component, result);
                } catch (Throwable t) {
                    throw new InitializationException(t);
                }
            } else {
                result = this.instances.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
