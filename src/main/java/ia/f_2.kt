package ia

/** The payment sheet's configuration. */
interface f_2
