package s9

/** The payment method metadata. */
interface k_2
