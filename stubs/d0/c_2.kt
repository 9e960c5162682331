// Obfuscated naming scheme: the UI toolkit's Offset under its R8 name, as its packed Long.
package d0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/** packedValue. */
val Offset.a: Long get() = packedValue

/** Offset.Zero, packed. */
val Offset.Companion.b: Long get() = Offset.Zero.packedValue

/** x of a packed Offset. */
fun Offset.Companion.d(offset: Long): Float = Offset(offset).x

/** y of a packed Offset. */
fun Offset.Companion.e(offset: Long): Float = Offset(offset).y
