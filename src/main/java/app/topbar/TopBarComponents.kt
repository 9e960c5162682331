package app.topbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.functions.ComposableBlock
import app.styles.TopBarStyle
import app.widgets.AppButton
import lowered.Lowered

object TopBarComponents {
    /** Space between an icon and the text beside it. */
    val spacing: Dp = 8.dp

    /**
     * The bar's button (lowered; ComposableWrapper 0 restarts it): the app's button running [onClick],
     * a spinner in place of [content] while [loading]. Bit 1 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    fun TopBar(
        onClick: Function0<*>, modifier: Modifier, @Suppress("UNUSED_PARAMETER") colors: com.bumptech.glide.d_2, @Suppress("UNUSED_PARAMETER") style: TopBarStyle,
        enabled: Boolean, loading: Boolean, content: ComposableBlock, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        AppButton({ onClick() }, if (defaults and 2 != 0) Modifier else modifier, enabled, loading) { content(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
