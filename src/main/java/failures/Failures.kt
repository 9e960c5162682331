package failures

/** A failure handed to a [FailureHandler]. */
open class FailureException(message: String?) : Exception(message)

/** Decides what a failure becomes. */
interface FailureHandler {
    fun failWith(exception: FailureException): Any?
}
