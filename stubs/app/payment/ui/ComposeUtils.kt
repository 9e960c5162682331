// Stand-in for the sign-in SDK's reCAPTCHA call wrapper: it runs the wrapped action with a token.
package app.payment.ui

class ComposeUtils(private val action: (String) -> Any?) {
    fun runWithToken(token: String): Any? = action(token)
}
