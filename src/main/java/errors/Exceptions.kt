package errors

/** A failure shown to the user with the app's fixed message. */
class FixedMessageException : Exception()

/** A failure that carries the message to show the user. */
class MessageException(val displayMessage: String?) : Exception(displayMessage)

/** A failure the server answered; its details carry the server's message. */
class ApiException(val details: Details?) : Exception(details?.message) {
    class Details(val message: String?)
}
