package app.checkout.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.style.ButtonStyle
import lowered.Lowered

/** A row button's row: its icon and text, faded when not [enabled]. */
@Composable
fun ButtonRow(icon: Int, text: String, style: ButtonStyle, enabled: Boolean, modifier: Modifier, verticalAlignment: Alignment.Vertical) {
    val color = Color(style.selectedBorderColor.toULong()).copy(alpha = if (enabled) 1f else ContentAlpha.disabled)
    Row(modifier, verticalAlignment = verticalAlignment) {
        Icon(painterResource(icon), null, Modifier.size(20.dp).padding(end = 4.dp), color)
        Text(text, color = color)
    }
}

/**
 * A text with an optional leading icon that runs [onClick] when clicked and [enabled]; lowered
 * (its restart is TextComposable): bits 1 and 2 of [defaults] leave out the icon and enable it.
 */
fun ClickableLabel(text: String?, icon: Int?, enabled: Boolean, color: Color, onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
    Lowered.compose(composer) {
        val on = defaults and 4 != 0 || enabled
        Row(Modifier.clickable(enabled = on, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            if (defaults and 2 == 0 && icon != null) Icon(painterResource(icon), null, Modifier.size(16.dp), color)
            Text(text.orEmpty(), color = if (on) color else color.copy(alpha = ContentAlpha.disabled))
        }
    }
