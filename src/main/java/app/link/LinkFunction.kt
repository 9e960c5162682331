package app.link

import viewmodels.PaymentViewModel

/** The Link view model (one class, sheet.LinkViewModel). */
typealias LinkViewModel = sheet.LinkViewModel

/** Starts the Link flow when its button is pressed. */
fun interface LinkDataProvider {
    fun launchLink()
}

/**
 * The wallet buttons' clicks: kind 2 pays with Google Pay through the sheet's view model, any other
 * kind launches Link through [target].
 */
class LinkFunction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) (target as PaymentViewModel).actions("checkoutWithGooglePay", emptyList()) else (target as LinkDataProvider).launchLink()
    }
}
