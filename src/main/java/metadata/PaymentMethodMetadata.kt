package metadata

import definitions.PaymentMethodDetails
import formspecs.FormSpec
import payments.PaymentSelection
import s9.q_2
import v9.i3_2

/**
 * What the payment sheet knows of this payment: the intent, the save consent rules, the payment
 * methods it supports, those the merchant describes itself and the customer's saved ones.
 */
class PaymentMethodMetadata(
    @JvmField val intent: i3_2,
    @JvmField val saveConsentBehavior: q_2,
    @JvmField val customerSaveEnabled: Boolean,
    @JvmField val sheetConfiguration: Any?,
    @JvmField val formOptions: Any?,
    private val definitions: List<SharedDataDefinition>,
    private val customDetails: Map<String, PaymentMethodDetails>,
    private val saved: List<Any?> = emptyList(),
) {
    /** Whether Google Pay is ready to pay here; set by whoever asks the wallet. */
    @JvmField var isEnabled: Boolean = false

    fun savedPaymentMethods(): ArrayList<Any?> = ArrayList(saved)

    fun supportedDefinitions(): List<SharedDataDefinition> = definitions

    fun hasCustomDetails(code: String?): Boolean = customDetails.containsKey(code)

    fun customDetailsFor(code: String?): PaymentMethodDetails? = customDetails[code]
}

/** A payment method the sheet supports: its type, and what builds its form. */
class SharedDataDefinition(private val type: PaymentSelection, private val elements: List<Any?>) {
    fun getType(): PaymentSelection = type

    fun formFactory(): FormFactory = FormFactory { definition, _, _, linkInline -> FormSpec(definition.elements, linkInline) }
}

fun interface FormFactory {
    fun createForm(definition: SharedDataDefinition, metadata: PaymentMethodMetadata, formOptions: Any?, linkInline: Boolean): FormSpec
}
