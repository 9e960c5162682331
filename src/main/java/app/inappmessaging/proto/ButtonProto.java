/*
 * Holds a button's text and colour. A null colour becomes an empty string, but a null text is
 * kept: hasText reports whether a text was given, and getText returns TextProto's default instance
 * instead of null. equals and hashCode use the stored fields, so a button without text differs
 * from one holding an empty TextProto.
 */
package app.inappmessaging.proto;

import java.util.Objects;

/** A button as sent: its text, if it has one, and its color; an unset color reads as empty. */
public final class ButtonProto {
    private static final ButtonProto DEFAULT_INSTANCE = new ButtonProto(null, "");
    private final TextProto text;
    private final String buttonHexColor;

    public ButtonProto(TextProto text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor == null ? "" : buttonHexColor;
    }

    public static ButtonProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasText() {
        return text != null;
    }

    public TextProto getText() {
        return text == null ? TextProto.getDefaultInstance() : text;
    }

    public String getButtonHexColor() {
        return buttonHexColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonProto && Objects.equals(((ButtonProto) other).text, text) && ((ButtonProto) other).buttonHexColor.equals(buttonHexColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, buttonHexColor);
    }
}
