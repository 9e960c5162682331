package Q7

/** An error whose [message] is meant for the user, shown as it is. */
open class h_2(message: String?) : Exception(message)
