package O7

/** Told the wallet's result. */
fun interface e_2 {
    fun a(result: Any?)
}
