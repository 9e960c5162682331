// Runtime and toolkit members that forms/ContentLambda calls under their R8 letters
// (Function3's invoke E), with the surface colour and the black and
// white packed colours; each hands on to the runtime or the toolkit.
package app.ui.forms

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

internal fun <A, B, C, R> ((A, B, C) -> R).E(a: A, b: B, c: C): R = invoke(a, b, c)

/** The surface colour, packed. */
internal fun Colors.g(): Long = surface.value.toLong()

/** Color.White, packed. */
internal val e0.r_2.f: Long get() = Color.White.value.toLong()

/** The packed [color] at [alpha]. */
internal fun e0.r_2.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Modifier.imePadding(). */
internal fun androidx.compose.foundation.layout.a_2.l(modifier: androidx.compose.ui.Modifier) = modifier.imePadding()
