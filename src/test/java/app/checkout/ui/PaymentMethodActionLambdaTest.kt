/*
 * PaymentMethodActionLambda is built from several argument shapes, and each shape gives an action
 * that takes no arguments. These shapes cover a dropdown pick that also closes the menu, an item
 * click that passes on the item at its index, a regex search from a start index, and building one
 * element descriptor for each entry of an enum descriptor. Each test invokes the action and checks
 * either its side effects or its return value.
 */
package app.checkout.ui

import androidx.compose.runtime.mutableStateOf
import app.checkout.elements.DropdownElement
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PaymentMethodActionLambdaTest {

    @Test
    fun dropdownClosesAndSelectsOnlyAnOptionItHas() {
        val dropdown = DropdownElement(listOf("Visa", "Mastercard"))
        val open = mutableStateOf(true)
        // Index 1 exists, so the action closes the menu and selects that option.
        PaymentMethodActionLambda(dropdown, 1, open)()
        assertFalse(open.value)
        assertEquals(1, dropdown.selection.selectedIndex.value)
        open.value = true
        // Index 5 does not exist, so the menu still closes but the selection stays at 1.
        PaymentMethodActionLambda(dropdown, 5, open)()
        assertFalse(open.value)
        assertEquals(1, dropdown.selection.selectedIndex.value)
    }

    @Test
    fun itemClickHandsOnTheItemAtItsIndex() {
        val picked = ArrayList<Any?>()
        // The callback receives the list entry at index 1, which is "bank".
        PaymentMethodActionLambda({ item: Any? -> picked += item }, listOf("card", "bank"), 1, 0)()
        assertEquals(listOf<Any?>("bank"), picked)
    }

    @Test
    fun matcherSearchesFromTheIndex() {
        // The search starts at string index 3, which is past "12", so the first match it finds is
        // "34".
        val match = PaymentMethodActionLambda(Regex("\\d+"), "12 and 34", 3, 2)() as MatchResult
        assertEquals("34", match.value)
    }

    @Test
    fun elementDescriptorsAreNamedAfterTheEnumAndItsElements() {
        // The class descriptor's element names stand in for the enum entries.
        val enumDescriptor = buildClassSerialDescriptor("Brand") { element<String>("VISA"); element<String>("AMEX") }
        @Suppress("UNCHECKED_CAST")
        val elements = PaymentMethodActionLambda(2, "Brand", enumDescriptor)() as Array<SerialDescriptor>
        assertEquals(listOf("Brand.VISA", "Brand.AMEX"), elements.map { it.serialName })
        // Each element descriptor has the OBJECT kind.
        assertEquals(StructureKind.OBJECT, elements[0].kind)
    }
}
