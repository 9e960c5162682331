package app.checkout.ui

/** The inline sign-up's UI state: the wallet [config], its [onClick], whether it is [enabled], and its [label]. */
class InlineSignupState(@JvmField val config: X7.c_2, @JvmField val onClick: () -> Unit, @JvmField val enabled: Boolean, @JvmField val label: Any?)
