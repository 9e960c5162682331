package app.async

/** A value that is being fetched: not asked for yet, loading, there, or failed. Invoking it gives the value, or null. */
sealed class Async<out T>(private val value: T?) {
    operator fun invoke(): T? = value

    fun value(): T? = value

    fun getOrNull(): T? = value
}

object Uninitialized : Async<Nothing>(null)

/** Loading, with the value already there while it is being fetched again ([value], or null). */
class Loading<out T>(value: T? = null) : Async<T>(value)

/** A fetch that has ended, with its value or its error. */
interface Complete

class Success<out T>(value: T) : Async<T>(value), Complete

class Fail<out T>(@JvmField val error: Throwable) : Async<T>(null), Complete
