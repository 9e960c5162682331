// Obfuscated naming scheme (MAP 1.6): Kotlin string functions under their R8 name.
package Bc

object o_2 {
    /** [text] repeated [count] times. */
    @JvmStatic
    fun H1(count: Int, text: String): String = text.repeat(count)
}
