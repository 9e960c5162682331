package app.async

/** A value that is being fetched: not asked for yet, loading, there, or failed. Invoking it gives the value, or null. */
sealed class Async<out T>(private val value: T?) {
    operator fun invoke(): T? = value
}

object Uninitialized : Async<Nothing>(null)

class Loading<out T> : Async<T>(null)

class Success<out T>(value: T) : Async<T>(value)

class Fail<out T>(val error: Throwable) : Async<T>(null)
