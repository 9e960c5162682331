package app.async

/** A value that is being fetched: not asked for yet, loading, there, or failed. Invoking it gives the value, or null. */
sealed class Async<out T>(private val value: T?) {
    operator fun invoke(): T? = value
}

object Uninitialized : Async<Nothing>(null)

/** Loading, with the value already there while it is being fetched again ([value], or null). */
class Loading<out T>(value: T? = null) : Async<T>(value)

class Success<out T>(value: T) : Async<T>(value)

class Fail<out T>(val error: Throwable) : Async<T>(null)
