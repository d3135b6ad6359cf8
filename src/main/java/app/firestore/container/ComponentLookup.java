package app.firestore.container;

import app.firestore.components.ComponentKey;

/** Where a component factory finds the components it is built from. */
public interface ComponentLookup {
    Object get(Class type);

    /** A provider that hands out the component of that type when asked. */
    Object getProvider(Class type);

    Object getByKey(ComponentKey key);
}
