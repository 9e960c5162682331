// Obfuscated naming scheme (MAP 1.6): Kotlin's collection helpers under their R8 name.
package ic

object p_2 {
    /** firstOrNull. */
    @JvmStatic
    fun x1(list: List<*>): Any? = list.firstOrNull()

    /** lastOrNull. */
    @JvmStatic
    fun E1(list: List<*>): Any? = list.lastOrNull()

    /** The list without its nulls. */
    @JvmStatic
    fun u1(list: List<*>): List<Any> = list.filterNotNull()
}
