package options

/** One saved payment method of the customer sheet's list, under the name shown for it. */
class PaymentOptionItem(@JvmField val paymentMethod: Any?, @JvmField val displayName: String)

/** Builds the customer sheet's list items from the saved payment methods. */
object PaymentOptionBuilder {
    /**
     * One item a payment method, named by [nameProvider]. The editing flag, the second flag, the
     * image loader and the colour provider are what the rows' icons use; these rows show names.
     */
    @JvmStatic
    fun buildItems(
        paymentMethods: List<Any?>,
        @Suppress("UNUSED_PARAMETER") isEditing: Boolean,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
        nameProvider: (Any?) -> Any?,
        @Suppress("UNUSED_PARAMETER") imageLoader: Any?,
        @Suppress("UNUSED_PARAMETER") colorProvider: Any?,
    ): List<PaymentOptionItem> = paymentMethods.map { PaymentOptionItem(it, nameProvider(it).toString()) }

    /** The item of the selected payment method, or null when none is selected. */
    @JvmStatic
    fun findSelected(selection: Any?, items: List<PaymentOptionItem>): PaymentOptionItem? =
        items.firstOrNull { it.paymentMethod == selection }
}
