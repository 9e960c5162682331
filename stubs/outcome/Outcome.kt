// Stand-in for Kotlin's Result.exceptionOrNull on the failure value that a failed Result holds.
package outcome

import hc.FailureResult

object Outcome {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? FailureResult)?.exception
}
