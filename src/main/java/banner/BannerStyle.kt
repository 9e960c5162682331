/*
 * Banner styling values kept as JVM static fields on the companion, so Java reads them directly.
 */
package banner

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.selmenix.StyleBase

/** The notice banner's style: its shape, the icon's and the text's placement and the text style. */
class BannerStyle : StyleBase() {
    companion object {
        @JvmField
        val DEFAULT = BannerStyle()

        @JvmField
        val SHAPE: Shape = RoundedCornerShape(8.dp)

        /**
         * Padding comes before size, so the 20 dp icon sits inside 12 dp padding on start, top and
         * bottom, with none at the end.
         */
        @JvmField
        val ICON_MODIFIER: Modifier = Modifier.padding(start = 12.dp, top = 12.dp, bottom = 12.dp).size(20.dp)

        /**
         * The text gets 12 dp on all four sides.
         */
        @JvmField
        val TEXT_MODIFIER: Modifier = Modifier.padding(12.dp)

        @JvmField
        val TEXT_STYLE = TextStyle(fontSize = 14.sp)
    }
}
