// Naming scheme `app.compose.*` as LambdaWrapper's package sees it: aligning packed sizes (the UI
// toolkit's Alignment).
package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import app.compose.align as alignPacked

/** Alignment.align on packed sizes (width in the high 32 bits): the packed offset of the child. */
fun Alignment.align(size: Long, space: Long, layoutDirection: LayoutDirection): Long = alignPacked(size, space, layoutDirection)
