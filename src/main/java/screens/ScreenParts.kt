package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import lowered.Lowered

/** The bank screens' parts, lowered (e_2.y and z). */
object ScreenParts {
    /**
     * A screen's [content] scrolled by [scrollState] over its [footer]; the same first seven arguments as
     * ScreenComponents.sheetScaffold, a progress bar while [loading] and the footer unless [showFooter] is false;
     * a set bit in [defaults] takes the default (no progress, the footer shown).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun scaffold(
        topBar: Any?, bottomBar: Any?, reverse: Boolean, loading: Boolean, showFooter: Boolean, spacing: Any?, userScroll: Boolean,
        scrollState: ScrollState, footer: Any, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        Column(Modifier.fillMaxSize()) {
            if (defaults and 8 == 0 && loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            Column(Modifier.weight(1f).verticalScroll(scrollState)) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
            if (defaults and 16 != 0 || showFooter) (footer as (Composer, Int) -> Any?)(currentComposer, 0)
        }
    }

    /** BackHandler(enabled, onBack); bit 0 of [defaults] takes the default enabled (true). */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) { BackHandler(defaults and 1 != 0 || enabled) { onBack() } }
}
