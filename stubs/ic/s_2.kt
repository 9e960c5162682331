// Obfuscated naming scheme (MAP 1.6): Kotlin's empty map under its R8 name.
package ic

object s_2 {
    @JvmField
    val a: Map<Nothing, Nothing> = emptyMap()
}
