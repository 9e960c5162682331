// Stand-in for Kotlin's string concatenation of several values.
package strings

object StringConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
