package ia

/** Where the form's current state goes ([c] takes it). */
fun interface FormStateSink {
    fun c(state: Any?)
}
