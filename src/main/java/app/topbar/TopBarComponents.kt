package app.topbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TopBarComponents {
    /** Space between an icon and the text beside it. */
    val spacing: Dp = 8.dp
}
