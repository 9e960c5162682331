package app.checkout.ui

/** Whether a progress indicator shows. */
class ProgressState(@JvmField val showProgress: Boolean)
