// Kotlin's Unit under the name ChallengeUtils.2 uses.
package core

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
