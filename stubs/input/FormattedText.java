package input;

import richtext.StyledText;

/** Stand-in for the UI toolkit's transformed text: the shown text and its cursor mapping. */
public final class FormattedText {
    public final StyledText text;
    public final IndexMapping mapping;

    public FormattedText(StyledText text, IndexMapping mapping) {
        this.text = text;
        this.mapping = mapping;
    }
}
