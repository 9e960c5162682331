package a9

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The bank-link screens' colours, packed: [a] primary text, [f] critical text, [n] background,
 * [o] the background of a framed text.
 */
class b_2(@JvmField val a: Long, @JvmField val f: Long, @JvmField val n: Long, @JvmField val o: Long)

/** The bank-link screens' text styles: [a] body, [c] heading, [f] small body. */
class d_2(@JvmField val a: TextStyle, @JvmField val c: TextStyle, @JvmField val f: TextStyle)

object l_2 {
    /** The screens' text styles, as the composition provides them. */
    @JvmField
    val d = staticCompositionLocalOf {
        d_2(TextStyle(fontSize = 16.sp), TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold), TextStyle(fontSize = 14.sp))
    }

    /** The screens' colours, as the composition provides them. */
    @JvmField
    val e = staticCompositionLocalOf { b_2(packed(0xFF353A44), packed(0xFFC0123C), packed(0xFFFFFFFF), packed(0xFFF1F3F6)) }

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
