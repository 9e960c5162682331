/*
 * Plain JVM tests of formatters that turn typed text into displayed text plus an offset mapping
 * between the two: the expiry date formatter, the grouping formatter with two formats, and a bare
 * OffsetMapping. shown wraps the typed string in a StyledText and returns the formatter's result,
 * whose text and mapping are checked separately.
 */
package app.selmenix

import input.IdentityMapping
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import richtext.StyledText

class TextFormattersTest {

    private fun shown(transformer: input.TextTransformer, typed: String) =
        transformer.formatText(StyledText(typed, null, 6))

    @Test
    fun expiryDatePutsSeparatorAfterTheMonth() {
        val formatter = ExpiryDateFormatter()
        assertEquals("5 / 25", shown(formatter, "525").text.text)
        // "13" is split after its first digit, as "525" is, while "1225" keeps two digits before
        // the separator.
        assertEquals("1 / 3", shown(formatter, "13").text.text)
        assertEquals("12 / 25", shown(formatter, "1225").text.text)
        assertEquals("1", shown(formatter, "1").text.text)
        assertEquals("", shown(formatter, "").text.text)
    }

    @Test
    fun expiryDateMapsCursorBothWays() {
        val mapping = shown(ExpiryDateFormatter(), "525").mapping
        // originalIndex takes a typed offset to a shown offset: in "5 / 25" the digits typed at 2
        // and 3 sit at 5 and 6.
        assertEquals(listOf(0, 1, 5, 6), (0..3).map { mapping.originalIndex(it) })
        // transformIndex goes the other way, and the three separator positions 2, 3 and 4 all map
        // back to typed offset 1.
        assertEquals(listOf(0, 1, 1, 1, 1, 2, 3), (0..6).map { mapping.transformIndex(it) })
    }

    @Test
    fun groupingUppercasesAndSpacesOnlyForSpacedFormat() {
        val spaced = shown(GroupingFormatter(SpacedUppercaseFormat()), "ab12")
        assertEquals("AB1 2", spaced.text.text)
        // One space follows the third character, so typed offsets from 3 on shift by one.
        assertEquals(listOf(0, 1, 2, 4, 5), (0..4).map { spaced.mapping.originalIndex(it) })
        assertEquals(listOf(0, 1, 2, 3, 3, 4), (0..5).map { spaced.mapping.transformIndex(it) })

        val typed = StyledText("ab12", null, 6)
        // A format that overrides nothing leaves the typed text object and the identity mapping
        // untouched.
        val plain = GroupingFormatter(object : TextFormat {}).formatText(typed)
        assertSame(typed, plain.text)
        assertSame(IdentityMapping.INSTANCE, plain.mapping)
    }

    @Test
    fun offsetMappingWithoutSeparatorsKeepsPositions() {
        // With no separator positions both directions return their input unchanged, even past the
        // end of the text, as 7 shows.
        val mapping = OffsetMapping(arrayListOf(0, 1, 2), arrayListOf<Int>())
        assertEquals(7, mapping.transformIndex(7))
        assertEquals(2, mapping.originalIndex(2))
    }
}
