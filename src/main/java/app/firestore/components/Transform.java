/*
 * A single-method function mapping one object to a result object.
 */
package app.firestore.components;

public interface Transform {
    Object apply(Object input);
}
