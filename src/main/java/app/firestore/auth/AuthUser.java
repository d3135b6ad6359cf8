package app.firestore.auth;

/** The signed-in user a client acts for. */
public final class AuthUser {
}
