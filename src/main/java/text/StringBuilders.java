package text;

public abstract class StringBuilders {
    /** Appends the number and then the suffix, and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
