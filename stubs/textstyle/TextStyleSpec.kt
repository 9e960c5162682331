// TextStyle.copy as the lowered code calls it: a set bit of [mask] keeps the base style's value for
// that parameter (bit 0 color, 1 fontSize, 2 fontWeight, 15 textAlign, 17 lineHeight); handed on to
// androidx.compose.ui.text.TextStyle.copy. Colours and text units come packed in Longs.
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import unit.fromPacked

object TextStyleSpec {
    @JvmStatic
    fun copyOf(
        mask: Int,
        color: Long,
        fontSize: Long,
        @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
        lineHeight: Long,
        @Suppress("UNUSED_PARAMETER") fontFamily: Any?,
        base: TextStyle,
        @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
        fontWeight: FontWeight?,
        @Suppress("UNUSED_PARAMETER") textDecoration: Any?,
        textAlign: TextAlign,
        @Suppress("UNUSED_PARAMETER") textIndent: Any?,
    ): TextStyle = base.copy(
        color = if (mask and 1 != 0) base.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) base.fontSize else TextUnit.fromPacked(fontSize),
        fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight,
        textAlign = if (mask and 0x8000 != 0) base.textAlign else textAlign,
        lineHeight = if (mask and 0x20000 != 0) base.lineHeight else TextUnit.fromPacked(lineHeight),
    )
}
