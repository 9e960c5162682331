// Stand-in for the outlined hash step of Kotlin's generated hashCode for a Boolean field.
package hashing

object HashUtils {
    @JvmStatic
    fun hashBoolean(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
