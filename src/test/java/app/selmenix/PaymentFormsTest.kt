/*
 * Types keys one at a time into the card form and checks the map that the form hands to its
 * callback.
 */
package app.selmenix

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFormsTest {
    @Test
    fun keysTypedOneByOneIntoTheCardFormKeepTheirOrderThroughTheExpiryFormat() {
        var values: Any? = null
        val activity = Screens.show { PaymentForms.cardFields(true, { values = it }, currentComposer, 0) }
        // Nodes are found again for every key because recomposition can replace them; the field
        // index counts only nodes with InsertTextAtCursor, in tree order.
        fun typeKeys(field: Int, keys: String) = keys.forEach { key ->
            Screens.nodes(activity).filter { it.config.getOrNull(SemanticsActions.InsertTextAtCursor) != null }[field]
                .config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(key.toString()))
            // Settling after each key lets the next key see the updated text.
            Screens.settle()
        }
        typeKeys(0, "4242")
        typeKeys(1, "1230")
        // The expiry value stays the raw digits "1230", and cvc is an empty string since nothing
        // was typed there.
        assertEquals(mapOf("number" to "4242", "expiry" to "1230", "cvc" to ""), values)
    }
}
