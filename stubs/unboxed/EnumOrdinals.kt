// Stand-in for an unboxed enum's values: R8 keeps each constant as its ordinal plus one.
package unboxed

object EnumOrdinals {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
