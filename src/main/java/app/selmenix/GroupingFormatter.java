/*
 * Chooses a text transformation by the configured format. A SpacedUppercaseFormat gets uppercasing
 * and a grouping space; any other format passes the text through with an identity mapping.
 */
package app.selmenix;

import input.FormattedText;
import input.IdentityMapping;
import input.TextTransformer;
import mapping.IndexShift;
import richtext.StyledText;
import state.LogFormatter;

public final class GroupingFormatter implements TextTransformer {
    public final TextFormat format;

    public GroupingFormatter(TextFormat format) {
        this.format = format;
    }

    @Override
    public FormattedText formatText(StyledText text) {
        FormattedText result;
        if (this.format instanceof SpacedUppercaseFormat) {
            // Uppercases the input and inserts a space after the third character.
            String raw = text.text;
            int length = raw.length();
            String formatted = "";
            for (int i = 0; i < length; i++) {
                formatted = formatted + Character.toUpperCase(raw.charAt(i));
                // The space follows the third character, so "ab12" becomes "AB1 2", and a
                // three-character input ends with a trailing space.
                if (i == 2) {
                    formatted = LogFormatter.concat(formatted, " ");
                }
            }
            IndexShift mapping = new IndexShift(5);
            result = new FormattedText(new StyledText(formatted, null, 6), mapping);
        } else {
            result = new FormattedText(text, IdentityMapping.INSTANCE);
        }
        return result;
    }
}
