/*
 * Formats expiry-date digits as month / year by inserting " / " after the month, and pairs the
 * result with an OffsetMapping so cursor positions can move between the raw and formatted strings.
 * The first loop builds the text, the second records where each digit ends for raw-to-formatted
 * lookups, and the third records separator positions for the reverse direction.
 */
package app.selmenix;

import d7.CollectionsUtils;
import input.FormattedText;
import input.TextTransformer;
import listutil.PaymentMethodQueries;
import richtext.StyledText;
import textutil.StringSlices;
import textutil.StringUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class ExpiryDateFormatter implements TextTransformer {
    @Override
    public FormattedText formatText(StyledText text) {
        String raw = text.text;
        boolean monthAboveTwelve = true;
        // True when the first character is anything other than '0' or '1', since no month can then
        // take two digits.
        boolean singleDigitMonth = !StringUtils.isBlank(text) && raw.charAt(0) != '0' && raw.charAt(0) != '1';
        // For "13" the first two digits exceed 12, so the month is just "1" and the text becomes
        // "1 / 3". For "1234" the value is 12, giving "12 / 34". Input shorter than two characters
        // skips the parse.
        if (raw.length() <= 1 || Integer.parseInt(StringSlices.take(2, raw)) <= 12) {
            monthAboveTwelve = false;
        }
        // A one-digit month puts the separator after the first digit, otherwise after the second.
        int separatorIndex = (singleDigitMonth || monthAboveTwelve) ? 0 : 1;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            builder.append(raw.charAt(i));
            if (i == separatorIndex) {
                builder.append(" / ");
            }
        }
        String formatted = builder.toString();
        ArrayList digitPositions = new ArrayList();
        for (int i = 0; i < formatted.length(); i++) {
            if (Character.isDigit(formatted.charAt(i))) {
                digitPositions.add(Integer.valueOf(i + 1));
            }
        }
        // For "5 / 25" this is [0, 1, 5, 6, 6]: 0, then the digit ends, then the formatted length.
        ArrayList offsets = PaymentMethodQueries.plusElement(PaymentMethodQueries.plusAll((Iterable) CollectionsUtils.listOf(0), (Collection) PaymentMethodQueries.distinct(digitPositions)), formatted.length());
        // For "5 / 25" this holds [1, 2, 3], the space, slash and space.
        ArrayList separatorPositions = new ArrayList();
        for (int i = 0; i < formatted.length(); i++) {
            Number position = Character.isDigit(formatted.charAt(i)) ? null : Integer.valueOf(i);
            if (position != null) {
                separatorPositions.add(position);
            }
        }
        return new FormattedText(new StyledText(formatted, null, 6), new OffsetMapping(offsets, separatorPositions));
    }
}
