package app.checks;

public abstract class ParamChecks {
    /** Throws NullPointerException naming the parameter when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
