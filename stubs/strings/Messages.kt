// Kotlin's string templates as the Java code calls them: the parts one after another.
package strings

object Messages {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
