// The text library's TextStyle.copy as part .3 of ChallengeUtils calls it, with its colour unpacked;
// hands on to TextStyleSpec.copyOf.
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object TextStyle {
    @JvmStatic
    fun copy(
        mask: Int, color: Color, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontFamily: Any?,
        base: androidx.compose.ui.text.TextStyle, fontStyle: Any?, fontWeight: FontWeight?, textDecoration: Any?, textAlign: TextAlign, textIndent: Any?,
    ): androidx.compose.ui.text.TextStyle = TextStyleSpec.copyOf(
        mask, color.value.toLong(), fontSize, letterSpacing, lineHeight, fontFamily, base, fontStyle, fontWeight, textDecoration, textAlign, textIndent,
    )
}
