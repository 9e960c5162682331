package common

import text.ResolvableText

/** A field of a payment method's form; [label] is what it shows, when it has one. */
interface PaymentMethodItem {
    val label: ResolvableText?
}
