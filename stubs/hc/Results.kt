// Kotlin's Unit and Result under the R8 names the code uses: the failure value a failed Result
// holds (Kotlin keeps its own class internal), a successful Result, and Unit.
package hc

class FailureResult(@JvmField val exception: Throwable)

fun SuccessResult(value: Any?): Result<Any?> = Result.success(value)

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
