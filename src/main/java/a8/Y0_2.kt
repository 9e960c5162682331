package a8

/** A pane item's text as the SDK's styled text. */
object Y0_2 {
    @JvmStatic
    fun c(text: String): X8.v_2 = X8.v_2(n7.d_2.u0(text))
}
