// Obfuscated naming scheme (MAP 1.4, 1.5): an Int value class's equality and kotlinx-coroutines' Job() under
// their R8 names.
package w5

object v0_2 {
    /** equals of two Int-backed values (a TextOverflow and 3, Visible). */
    @JvmStatic
    fun q(first: Int, second: Int): Boolean = first == second

    /** Job(): a new active job with no parent (MAP 1.5). */
    @JvmStatic
    fun b(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()
}
