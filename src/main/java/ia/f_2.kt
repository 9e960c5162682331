package ia

/** The payment sheet's configuration. */
interface f_2 {
    /** Where the form's state goes. */
    val m: FormStateSink
}
