package app.ui.lambda2

/** The merged click lambda; kind 27: the inline sign-up's click selects [option] through its host. */
class SignUpOptionClick(@Suppress("UNUSED_PARAMETER") kind: Int, private val host: Any?, private val option: Any?) : () -> Unit {
    override fun invoke() = (host as L9.y0_2).h(option)
}
