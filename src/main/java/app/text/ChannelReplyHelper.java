/*
 * Concatenates any number of values into one string with a single StringBuilder.
 */
package app.text;

public final class ChannelReplyHelper {
    private ChannelReplyHelper() {
    }

    /** The parts' strings one after another. */
    public static String format(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // append(Object) adds String.valueOf of each part, so a null part adds the text null.
            text.append(part);
        }
        return text.toString();
    }
}
