// Obfuscated naming scheme: an Int value class's equality under its R8 name.
package w5

object v0_2 {
    /** equals of two Int-backed values (a TextOverflow and 3, Visible). */
    @JvmStatic
    fun q(first: Int, second: Int): Boolean = first == second
}
