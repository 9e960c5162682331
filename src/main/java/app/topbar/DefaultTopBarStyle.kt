package app.topbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.styles.TopBarStyle

object DefaultTopBarStyle : TopBarStyle {
    /** The corner size of a button's shape. */
    val cornerSize: Dp = 6.dp
}
