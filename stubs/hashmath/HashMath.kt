// Stand-in for the outlined hash step of Kotlin's generated hashCode for an Int field.
package hashmath

object HashMath {
    @JvmStatic
    fun hashInt(value: Int, result: Int, multiplier: Int): Int = (result + value) * multiplier
}
