// Obfuscated naming scheme: material's colours and their local under R8 names, handed on to
// androidx.compose.material.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

import androidx.compose.material.Colors

typealias P_2 = Colors

/** The error colour, packed. */
fun Colors.c(): Long = error.value.toLong()

object S_2 {
    @JvmField
    val a = androidx.compose.material.LocalColors
}

/** The primary colour, packed. */
fun Colors.f(): Long = primary.value.toLong()
