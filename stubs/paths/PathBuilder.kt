// Stand-in for Kotlin's string concatenation of path parts.
package paths

object PathBuilder {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("")
}
