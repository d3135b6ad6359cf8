package app.firestore.components;

/** Names one component by its type and a qualifier, for types that several components share. */
public final class ComponentKey {
}
