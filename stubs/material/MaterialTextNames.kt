// Material's Text and caption style under the names e_2.MandateTextContent uses; handed on to androidx.compose.material.
package material

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

typealias MaterialText = Texts

val Typography.captionStyle: TextStyle get() = caption
