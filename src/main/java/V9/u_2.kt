package V9

/** The form of the selected payment method code, and whether it is being processed. */
data class u_2(val form: Any?, val isProcessing: Boolean)
