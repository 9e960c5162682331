// Stand-in for Kotlin's Result.exceptionOrNull on the raw value that a Result holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package outcome

object Outcome {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Result.Failure)?.exception
}
