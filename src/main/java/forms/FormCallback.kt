package forms

import app.paymentsheet.PaymentMethodsStore

/**
 * A form's state mapping. Kind 10: the wallets the store shows, none when its wallets are off;
 * kind 11: whether the form is processing, from the sheet's processing flag.
 */
class FormCallback(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (kind == 10) value.takeIf { (owner as PaymentMethodsStore).isWalletsEnabled } else value == true
}
