package app.firestore.core;

/** The app instance components belong to. */
public final class CoreApp {
}
