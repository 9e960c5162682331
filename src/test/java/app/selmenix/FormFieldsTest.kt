/*
 * Tests how form fields combine. CompositeField picks a layout policy from its fields.
 * SectionField derives completeness, fans raw values out, merges layout and semantics flows, and
 * renders while leaving hidden fields out. The private Field stub builds every flow from its
 * identifier's value, so each expected value can be traced to the field that produced it.
 * Flow-based tests run in runBlocking and read with first, take and toSet, while the render test
 * uses the same revive, setContent and settle order as the other screen tests.
 */
package app.selmenix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2
import forms.ComposableController
import forms.FieldIdentifier
import forms.FormField
import host.Screens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toSet
import kotlinx.coroutines.runBlocking
import lowered.Lowered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormFieldsTest {
    /** A field showing its name, with the given status and completion; it keeps the raw values it gets. */
    private class Field(name: String, private val status: FieldStatus?, private val complete: Boolean = false) :
        FormElementBase(FieldIdentifier(name)), FieldLayout, ComposableController {
        /**
         * Every map passed to applyRawValues is appended here, so a test can check each field got
         * the map exactly once.
         */
        val raw = mutableListOf<Map<*, *>>()
        override fun getLayout() = this
        /**
         * Each call returns a new MutableStateFlow holding the fixed status; null stands for no
         * status.
         */
        override fun getLayoutPolicy() = MutableStateFlow(status)
        /**
         * Field "a" lays out as ["a", "a2"], so a merged section layout shows both per-field order
         * and field order.
         */
        override fun createLayout() = MutableStateFlow(listOf(name(), name() + "2"))
        override fun isComplete() = complete
        override fun applyRawValues(rawValuesMap: Map<*, *>) { raw += rawValuesMap }
        override fun getSemantics() = MutableStateFlow(name())
        override fun render(enabled: Boolean, field: FormField, modifier: Modifier?, hiddenIdentifiers: Set<Any?>, lastFieldIdentifier: FieldIdentifier?, nextFocusDirection: Int, previousFocusDirection: Int, composer: Composer, changed: Int) =
            Lowered.compose(composer) { Text(name()) }
        fun name() = identifier().value
    }

    /**
     * The same instance goes into the rows and into the expected values, so the assertions match
     * by identity as well as equality.
     */
    private val error = PhoneNumberState(1, null)

    @Test
    fun aRowsLayoutPolicyIsTheFirstStatusOfItsFieldsInTheirOrder() = runBlocking {
        // Statuses are [null, error, PhoneNumberState(2, null)]; the expected result is error, the
        // first non-null in list order, not the later one.
        val row = CompositeField(listOf(Field("a", null), Field("b", error), Field("c", PhoneNumberState(2, null))))
        // Both the flow's current value and its first emission are checked, so they must agree.
        assertEquals(listOf(error, error), listOf(row.layoutPolicy.value, row.layoutPolicy.first()))
        // An empty row has no status, giving null.
        assertEquals(null, CompositeField(emptyList<Any>()).layoutPolicy.value)
    }

    @Test
    fun aSectionIsCompleteWhenAFieldIsAndHandsEachFieldTheRawValuesAndItsLayoutAndSemantics() = runBlocking {
        val fields = listOf(Field("a", null), Field("b", null, complete = true))
        val section = SectionField(FieldIdentifier("s"), fields, CompositeField(fields))
        // Complete because "b" is complete, even though "a" is not.
        assertTrue(section.isComplete())
        // With only an incomplete field and an empty row, the section is not complete.
        assertFalse(SectionField(FieldIdentifier("t"), listOf(Field("a", null)), CompositeField(emptyList<Any>())).isComplete())
        val raw = mapOf("a" to "1", "b" to "2")
        section.applyRawValues(raw)
        // Each field receives the whole map, not only its own key.
        assertEquals(listOf(listOf(raw), listOf(raw)), fields.map { it.raw })
        // The layout is the fields' layouts concatenated in field order.
        assertEquals(listOf("a", "a2", "b", "b2"), section.createLayout().value)
        assertEquals(listOf("a", "a2", "b", "b2"), section.createLayout().first())
        // take(2) needs the semantics flow to emit at least two values, or toSet never returns;
        // both names must be among them.
        assertEquals(setOf("a", "b"), section.getSemantics().take(2).toSet())
    }

    @Test
    fun aSectionShowsItsRowOfFieldsLeavingOutTheHiddenOnes() {
        val fields = listOf(Field("Card number", null), Field("Expiry", null), Field("CVC", null))
        val section = SectionField(FieldIdentifier("card"), fields, CompositeField(fields))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Screens.reviveDispatcher()
        // The hidden set holds a new FieldIdentifier("Expiry"), so it matches the field by
        // equality, not identity.
        activity.setContent { e_2.H(true, section, Modifier, setOf<Any?>(FieldIdentifier("Expiry")), null, 6, 5, currentComposer, 0, 0) }
        Screens.settle(10)
        // The remaining fields render in their original order.
        assertEquals(listOf("Card number", "CVC"), Screens.nodes(activity).flatMap(Screens::texts))
    }
}
