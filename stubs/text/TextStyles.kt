// TextStyle.copy (textstyle.TextStyleSpec.copyOf) and SpanStyle as the lowered code calls them, colours
// packed in Longs; handed on to androidx.compose.ui.text.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import textstyle.TextStyleSpec

object TextStyles {
    @JvmStatic
    fun copy(
        mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontFamily: Any?,
        base: androidx.compose.ui.text.TextStyle, fontStyle: Any?, fontWeight: FontWeight?, textDecoration: Any?, textAlign: TextAlign, textIndent: Any?,
    ) = TextStyleSpec.copyOf(mask, color, fontSize, letterSpacing, lineHeight, fontFamily, base, fontStyle, fontWeight, textDecoration, textAlign, textIndent)
}

/** SpanStyle(color = ...); a set bit 0 of [mask] leaves the colour unspecified, the other parameters take their defaults. */
@Suppress("UNUSED_PARAMETER")
fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
    shadow: Any?, mask: Int,
) = androidx.compose.ui.text.SpanStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()))
