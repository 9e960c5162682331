// Obfuscated naming scheme: Kotlin string functions under their R8 name.
package Bc

object o_2 {
    /** [text] repeated [count] times. */
    @JvmStatic
    fun H1(count: Int, text: String): String = text.repeat(count)

    /** [text] without its first [count] characters. */
    @JvmStatic
    fun G1(count: Int, text: String): String = text.drop(count)

    /** Whether [text] is blank. */
    @JvmStatic
    fun y1(text: String): Boolean = text.isBlank()
}
