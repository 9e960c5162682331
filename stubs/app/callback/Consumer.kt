// A one-value callback type as the callers name it (a Kotlin SAM interface).
package app.callback

fun interface Consumer<T> {
    fun invoke(p1: T)
}
