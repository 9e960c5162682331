package app.async

/** A fetch that failed with [error]. */
class Fail<out T>(@JvmField val error: Throwable) : Async<T>(null)
