package link

import java.io.Serializable

/** What the Link flow hands back to the screen that started it. */
interface LinkResult : Serializable

/** The Link result as the contract's result extra carries it. */
data class LinkResultExtra(val linkResult: LinkResult) : Serializable

/** The customer paid with the Link payment method labelled [paymentMethod]. */
data class LinkCompleted(val paymentMethod: String) : LinkResult
