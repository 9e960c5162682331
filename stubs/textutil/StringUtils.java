package textutil;

import kotlin.text.StringsKt;

/** Stand-in for the Kotlin string function under this name; hands on to the stdlib. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
