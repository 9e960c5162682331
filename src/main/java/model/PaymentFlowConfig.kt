package model

/** The pay-later client configuration, with its pay-now, pay-later and pay-over-time options. */
data class PaymentFlowConfig(
    val firstName: String?,
    val lastName: String?,
    val purchaseCountry: String?,
    val clientToken: String?,
    val payNowAssetUrlsDescriptive: String?,
    val payNowAssetUrlsStandard: String?,
    val payNowName: String?,
    val payNowRedirectUrl: String?,
    val payLaterAssetUrlsDescriptive: String?,
    val payLaterAssetUrlsStandard: String?,
    val payLaterName: String?,
    val payLaterRedirectUrl: String?,
    val payOverTimeAssetUrlsDescriptive: String?,
    val payOverTimeAssetUrlsStandard: String?,
    val payOverTimeName: String?,
    val payOverTimeRedirectUrl: String?,
    val paymentMethodCategories: Set<String>,
    val customPaymentMethods: Set<String>,
)
