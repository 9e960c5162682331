package textutil;

import kotlin.text.StringsKt;

/** Stand-in for the Kotlin string function under this name; hands on to the stdlib. */
public final class StringSlices {
    private StringSlices() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
