// Obfuscated naming scheme (MAP 1.6): Kotlin's empty list under its R8 name.
package ic

object r_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
