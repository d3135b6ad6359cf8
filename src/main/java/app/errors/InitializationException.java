package app.errors;

/** Thrown when a startup component cannot be found, created or ordered. */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
