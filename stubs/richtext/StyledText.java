package richtext;

import java.util.List;

/** Stand-in for the UI toolkit's styled text: plain characters here, the span list is not kept. */
public final class StyledText implements CharSequence {
    public final String text;

    /** The Kotlin defaults form: spans and the defaults mask are accepted and not used. */
    public StyledText(String text, List spans, int defaults) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
