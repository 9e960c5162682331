package input;

import richtext.StyledText;

/** Stand-in for the UI toolkit's visual transformation of a text field: typed text to shown text. */
public interface TextTransformer {
    FormattedText formatText(StyledText text);
}
