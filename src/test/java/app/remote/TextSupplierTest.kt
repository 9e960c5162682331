/*
 * Checks TextSupplier. With kind 3 it returns a MutableState holding the text, and a null text
 * becomes an empty string. Kinds 0 and 2 return the text as given, including null.
 */
package app.remote

import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextSupplierTest {

    @Test
    fun kindThreeHoldsTheTextInStateOthersPassItOn() {
        assertEquals("4242", TextSupplier("4242", 0)())
        assertNull(TextSupplier(null, 2)())
        assertEquals("4242", (TextSupplier("4242", 3)() as MutableState<*>).value)
        assertEquals("", (TextSupplier(null, 3)() as MutableState<*>).value)
    }
}
