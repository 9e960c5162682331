/*
 * Checks the equality, hash codes and toString of DisplayablePaymentMethod and PaymentMethodState,
 * including cases where fields are null.
 */
package app.paymentsheet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import payments.PaymentMethodInfo
import text.ResolvableText

class PaymentValuesTest {

    /**
     * Every default method shares this one lambda instance, so two default methods compare equal
     * and the printed onClick matches the expected text.
     */
    private val onClick = {}

    /**
     * Only subtitle and click vary between builds; a non-null subtitle is wrapped in
     * ResolvableText.
     */
    private fun method(subtitle: String? = null, click: (() -> Unit)? = onClick) = DisplayablePaymentMethod(
        "card", ResolvableText("Card"), 7, "light.png", null, true, subtitle?.let(::ResolvableText), click
    )

    @Test
    fun displayableMethodComparesHashesAndPrintsAllFields() {
        assertEquals(method(), method())
        assertEquals(method().hashCode(), method().hashCode())
        assertNotEquals(method(), method(subtitle = "Visa"))
        // Hash codes must also agree when the click handler is null.
        assertEquals(method(click = null).hashCode(), method(click = null).hashCode())
        assertEquals(
            "DisplayablePaymentMethod(code=card, displayName=ResolvableText(value=Card), iconResource=7, " +
                "lightThemeIconUrl=light.png, darkThemeIconUrl=null, iconRequiresTinting=true, subtitle=null, onClick=$onClick)",
            method().toString()
        )
    }

    @Test
    fun methodStateComparesHashesAndPrints() {
        val state = PaymentMethodState(PaymentMethodInfo("pm_1"), true)
        assertEquals(state, PaymentMethodState(PaymentMethodInfo("pm_1"), true))
        assertEquals(state.hashCode(), PaymentMethodState(PaymentMethodInfo("pm_1"), true).hashCode())
        assertNotEquals(state, PaymentMethodState(PaymentMethodInfo("pm_1"), false))
        assertEquals(PaymentMethodState(null, false).hashCode(), PaymentMethodState(null, false).hashCode())
        // PaymentMethodState prints under the name State, not its class name.
        assertEquals("State(paymentMethod=null, isLiveMode=false)", PaymentMethodState(null, false).toString())
    }
}
