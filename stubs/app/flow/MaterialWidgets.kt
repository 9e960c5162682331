// The material Icon and Text under the names the code uses (app.flow); each hands on to the library.
package app.flow

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** Icon(painter, contentDescription, modifier, tint). */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) =
    androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

/** Text(text) in [color] and [style], cut to [maxLines] with [overflow]. */
@Composable
fun TextComponent(text: String, color: Color, overflow: TextOverflow, maxLines: Int, style: TextStyle) =
    Text(text, color = color, overflow = overflow, maxLines = maxLines, style = style)
