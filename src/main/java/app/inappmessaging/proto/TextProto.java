/*
 * Holds a message's text and its colour, and turns a null in either into an empty string so that
 * the getters never return null. Values compare by content: new TextProto(null, null) equals the
 * default instance and has the same hash.
 */
package app.inappmessaging.proto;

import java.util.Objects;

/** An in-app message's text as sent: an unset field reads as empty. */
public final class TextProto {
    /**
     * The shared empty instance that ButtonProto.getText returns for a button without text.
     */
    private static final TextProto DEFAULT_INSTANCE = new TextProto("", "");
    private final String text;
    private final String hexColor;

    public TextProto(String text, String hexColor) {
        this.text = text == null ? "" : text;
        this.hexColor = hexColor == null ? "" : hexColor;
    }

    public static TextProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getText() {
        return text;
    }

    public String getHexColor() {
        return hexColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextProto && ((TextProto) other).text.equals(text) && ((TextProto) other).hexColor.equals(hexColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, hexColor);
    }
}
