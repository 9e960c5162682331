// Naming scheme `app.compose.*`: the UI toolkit's modifier and alignment under the names
// the lowered code uses; each hands on to the real androidx.compose.ui member.
package app.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Alignment.align on packed sizes (width in the high 32 bits): the packed offset of the child. */
fun Alignment.align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection)
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
}
