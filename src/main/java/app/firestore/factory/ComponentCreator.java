/*
 * Builds one component from others it fetches through the lookup.
 */
package app.firestore.factory;

import app.firestore.container.ComponentLookup;

public interface ComponentCreator {
    Object createComponent(ComponentLookup lookup);
}
