package sheetconfig

/** The wallet settings of the sheet: cards allowed, and what billing address to collect. */
class PaymentSheetState(@JvmField val allowCreditCards: Boolean, @JvmField val billingAddressConfig: BillingAddressConfig) {
    class BillingAddressConfig(@JvmField val isRequired: Boolean, @JvmField val format: Format, @JvmField val isPhoneNumberRequired: Boolean)

    enum class Format { Min, Full }
}
