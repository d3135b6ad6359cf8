package result;

/** A status code (0 for success) with the value fetched. */
public final class StatusResult {
    public final int status;
    public final Object value;

    public StatusResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
