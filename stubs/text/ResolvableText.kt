// Stand-in for the payment SDK's resolvable display text: the text itself.
package text

data class ResolvableText(val value: String)
