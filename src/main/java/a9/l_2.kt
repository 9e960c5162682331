package a9

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The bank-connection screens' colours, packed: [a] primary text, [f] critical text, [n] background, [o] offset background. */
class b_2(@JvmField val a: Long, @JvmField val f: Long, @JvmField val n: Long, @JvmField val o: Long)

/** The bank-connection screens' text styles: [a] body, [c] heading, [f] small body. */
class d_2(@JvmField val a: TextStyle, @JvmField val c: TextStyle, @JvmField val f: TextStyle)

/** The theme's composition locals: [d] the typography, [e] the colours. */
object l_2 {
    @JvmField
    val d = staticCompositionLocalOf {
        d_2(TextStyle(fontSize = 16.sp), TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold), TextStyle(fontSize = 14.sp))
    }

    @JvmField
    val e = staticCompositionLocalOf {
        b_2(packed(0xFF353A44), packed(0xFFC0123C), packed(0xFFFFFFFF), packed(0xFFF6F8FA))
    }

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
