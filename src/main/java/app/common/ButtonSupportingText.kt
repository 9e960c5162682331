package app.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.TextResource
import lowered.Lowered

/** The small text under a button, with an optional leading icon; bold when [emphasized]. */
@Composable
fun ButtonSupportingText(icon: Int? = null, text: String?, color: Color, modifier: Modifier = Modifier, emphasized: Boolean = false) {
    if (text == null) return
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) Icon(painterResource(icon), null, Modifier.size(12.dp).padding(end = 4.dp), color)
        Text(text, color = color, fontSize = 12.sp, fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Normal)
    }
}

/** [ButtonSupportingText] as lowered code calls it (its restart, TextComposable): bits 0, 3 and 4 of [defaults] take the defaults of icon, modifier and emphasized. */
@JvmName("ButtonSupportingTextLowered")
fun ButtonSupportingText(icon: Int?, text: String?, color: Color, modifier: Modifier?, emphasized: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
    Lowered.compose(composer) {
        ButtonSupportingText(
            if (defaults and 1 != 0) null else icon,
            text,
            color,
            if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
            defaults and 16 == 0 && emphasized,
        )
    }

/** A text given as it is. */
fun textOf(value: String): TextResource = TextResource.Text(value)
