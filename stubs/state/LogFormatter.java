package state;

/** Stand-in for Kotlin's string concatenation helper under this name. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    /** A builder holding the parts one after another, for more to be appended. */
    public static StringBuilder concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The same builder, under the name ServiceKind calls. */
    public static StringBuilder concatToBuilder(Object... parts) {
        return concat(parts);
    }
}
