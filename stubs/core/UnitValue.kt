// Kotlin's Unit under the name ChallengeUtils.2 uses (MAP 1.6).
package core

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
