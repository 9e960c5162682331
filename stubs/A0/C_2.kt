// Obfuscated naming scheme: the UI toolkit's text types under their R8 names in the
// lowered code; each hands on to androidx.compose.ui.text.
package A0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/** TextStyle. */
typealias C_2 = androidx.compose.ui.text.TextStyle

/** Lays out one paragraph for kotlin.jvm.internal.k_2.e. */
object ParagraphLayout {
    /**
     * Paragraph(text, style, constraints, density, fontFamilyResolver, placeholders, maxLines)
     * (bit 6 of [mask]: ellipsis takes its default, off): its min intrinsic width and its height.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun measure(text: String, style: Any, constraints: Long, density: Any, resolver: Any, placeholders: List<*>, maxLines: Int, mask: Int): FloatArray {
        val paragraph = Paragraph(
            text = text,
            style = style as C_2,
            constraints = Constraints(constraints),
            density = density as Density,
            fontFamilyResolver = resolver as FontFamily.Resolver,
            placeholders = placeholders as List<AnnotatedString.Range<Placeholder>>,
            maxLines = maxLines,
        )
        return floatArrayOf(paragraph.minIntrinsicWidth, paragraph.height)
    }
}

/** TextStyle.copy of [style] with [color] (bit 0 of [mask] clear); the values whose bits are set keep the style's. */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.a(
    mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontWeight: Any?, style: C_2,
    fontStyle: Any?, fontFamily: Any?, textAlign: Any?, textDecoration: Any?, shadow: Any?,
): C_2 = if (mask and 1 != 0) style else style.copy(color = androidx.compose.ui.graphics.Color(color.toULong()))
