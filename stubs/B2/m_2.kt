// Obfuscated naming scheme: Kotlin's string concatenation of three parts under its R8 name.
package B2

object m_2 {
    @JvmStatic
    fun k(first: String?, second: String?, third: String?): String = first + second + third
}
