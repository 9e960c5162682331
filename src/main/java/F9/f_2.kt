package F9

/** Told whether the wallet is ready. */
fun interface f_2 {
    fun a(isReady: Boolean)
}
