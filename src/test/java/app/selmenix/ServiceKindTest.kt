/*
 * Exercises ServiceKind's static helpers: the list index and range guards with their exact
 * messages, the growth rule for array capacity, building a phone-number field state from a raw
 * number, a region hint, two flags and a defaults mask, and wrapping one field into a section.
 * Robolectric is needed because the region choice reads the platform locale list.
 */
package app.selmenix

import android.os.LocaleList
import forms.FieldIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ServiceKindTest {
    /**
     * Growth traced: with a request of 0, 10 grows by half to 10 + 10/2 = 15, and a request of 20
     * beats 15. From 2000000000 the half step overflows, so the result is the cap 2147483639,
     * which is Int.MAX_VALUE - 8. A request of Int.MAX_VALUE is above that cap and comes back as
     * it is.
     */
    @Test
    fun indexChecksAndGrowth() {
        // Both calls sit at the inclusive edge. An element index must be below the size, but a
        // position index may equal it, so 3 of size 3 passes only the position check.
        ServiceKind.checkElementIndex(2, 3)
        ServiceKind.checkPositionIndex(3, 3)
        assertEquals("index: 3, size: 3", assertThrows(IndexOutOfBoundsException::class.java) { ServiceKind.checkElementIndex(3, 3) }.message)
        assertEquals(
            "fromIndex: -1, toIndex: 0, size: 5",
            assertThrows(IndexOutOfBoundsException::class.java) { ServiceKind.checkRangeBounds(-1, 0, 5) }.message,
        )
        // A negative start is an out-of-bounds error, while a start past the end is an argument
        // error with its own message.
        assertEquals("fromIndex: 3 > toIndex: 2", assertThrows(IllegalArgumentException::class.java) { ServiceKind.checkRangeBounds(3, 2, 5) }.message)
        // Growth by half, at least the request; an overflowing growth is clamped to the largest array.
        assertEquals(
            listOf(15, 20, Int.MAX_VALUE, 2147483639),
            listOf(
                ServiceKind.newCapacity(10, 0), ServiceKind.newCapacity(10, 20),
                ServiceKind.newCapacity(2147483000, Int.MAX_VALUE), ServiceKind.newCapacity(2000000000, 2147483000),
            ),
        )
    }

    /**
     * Flattens a state into number, region, strict flag and validation flag, so one assertEquals
     * checks all four.
     */
    private fun PhoneNumberFieldState.shown() = listOf(number, region, strictMode, validationEnabled)

    /**
     * When the mask is 0, the leading +44 is stripped from the number and the two boolean
     * arguments pass straight into strictMode and validationEnabled.
     */
    @Test
    fun phoneNumberStateTakesTheRegionOfItsPrefixPreferringTheUsersLocales() {
        // +44 is GB, GG, IM and JE: the first in order, unless a user locale names one.
        assertEquals(listOf("7911123456", "GB", true, true), ServiceKind.resolveLocale("+447911123456", null, true, true, 0).shown())
        // With the default locale list set to US then JE, JE is the only listed locale among the
        // +44 regions, so it wins over GB, which comes first in order.
        LocaleList.setDefault(LocaleList(Locale("en", "US"), Locale("en", "JE")))
        assertEquals("JE", ServiceKind.resolveLocale("+447911123456", null, false, false, 0).region)
        // With an explicit region hint, the spaces are dropped from the national part, so "+49 30
        // 1234" leaves "301234" with region DE.
        assertEquals(listOf("301234", "DE", false, false), ServiceKind.resolveLocale("+49 30 1234", "DE", false, false, 0).shown())
        // Mask bits: the country, strict mode and validation take their defaults.
        assertEquals(listOf("0301234", null, false, false), ServiceKind.resolveLocale("0301234", "DE", true, true, 2 or 8 or 16).shown())
    }

    @Test
    fun sectionIsNamedAfterItsFirstFieldAndHoldsTheirLayouts() {
        val layout = CompositeField(emptyList<Any>())
        val field = SectionField(FieldIdentifier("email"), emptyList<Any>(), layout)
        // The section's identifier is the first field's identifier value plus "_section". Its
        // controller keeps 7 as the title and the field's layout in a one-element list.
        val section = ServiceKind.sectionOf(field, 7)
        assertEquals(listOf("email_section", listOf(field), 7, listOf(layout)), listOf(section.identifier.value, section.fields, section.controller.title, section.controller.layouts))
    }
}
