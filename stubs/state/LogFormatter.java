package state;

/** Stand-in for Kotlin's string concatenation helper under this name. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
