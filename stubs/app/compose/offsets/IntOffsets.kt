// Naming scheme `app.compose.offsets.*`: IntOffset's packing (x in the high 32 bits).
package app.compose.offsets

object IntOffsets {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
