// Material's shapes, their composition local and Text as the lowered code calls them; colours are
// packed longs. Each hands on to androidx.compose.material.
package material

import androidx.compose.material.LocalShapes
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import lowered.Lowered

typealias Shapes = androidx.compose.material.Shapes

object ShapeLocals {
    @JvmField
    val localShapes = LocalShapes
}

object Texts {
    /**
     * Text(text, modifier, color, ..., textAlign, ..., style) with all parameters in material's
     * order; a set bit of [default] (bit n for parameter n) takes material's default. This form
     * honours the text, modifier, colour, alignment and style.
     */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: TextStyle,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        default: Int,
    ) = Lowered.compose(composer) {
        Text(
            text,
            if (default and 2 != 0) Modifier else modifier,
            if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
            textAlign = if (default and 512 != 0) null else textAlign,
            style = style,
        )
    }
}
