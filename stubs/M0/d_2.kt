// Obfuscated naming scheme: Dp under its R8 name, [a] its value.
package M0

import androidx.compose.ui.unit.Dp

typealias d_2 = Dp

/** Dp(value), as the lowered code boxes it. */
fun d_2(value: Int): Dp = Dp(value.toFloat())

val Dp.a: Float get() = value
