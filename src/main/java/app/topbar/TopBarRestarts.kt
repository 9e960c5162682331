/*
 * Holds the top bar's back and close icons as shared composable lambdas, along with restart
 * lambdas that recompose the bar's composables using the arguments captured on their last run.
 * Each restart ignores the int that Compose passes in. It sends its stored changed flags again,
 * with the lowest bit set, through updateChangedFlags. ContentRenderer picks which of two content
 * composables to run again from its kind.
 */
package app.topbar

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import app.state.TopAppBarState
import app.theme.NavigationIconType
import d7.CollectionsUtils
import kotlinx.coroutines.CoroutineScope
import lowered.Lowered

/** The top bar's button icons: back (the navigation slot) and close (the actions). */
object ComposableSingletons {
    @JvmField
    val SurfaceSlot: (Composer, Int) -> Unit = { composer, _ -> Lowered.compose(composer) { Icon(painterResource(2131165630), "Back") } }

    @JvmField
    val SheetSlot: (Composer, Int) -> Unit = { composer, _ -> Lowered.compose(composer) { Icon(painterResource(2131165633), "Close") } }
}

/** Restarts TopAppBar (kind 1) with the arguments it had. */
class TopAppBarUpdater(private val state: TopAppBarState, private val onClose: () -> Any?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Unlike the layout restart, this one passes no defaults mask.
     */
    override fun invoke(composer: Composer, ignored: Int) = TopAppBarContent.TopAppBar(state, onClose, composer, CollectionsUtils.updateChangedFlags(changed or 1))
}

/** Restarts TopAppBarLayout with the arguments it had. */
class TopAppBarLayoutUpdater(
    private val hideIcon: Boolean, private val showTestLabel: Boolean, private val type: NavigationIconType, private val elevation: State<*>,
    private val closeEnabled: Boolean, private val onClose: () -> Any?, private val modifier: Modifier, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TopAppBarContent.TopAppBarLayout(
        hideIcon, showTestLabel, type, elevation, closeEnabled, onClose, modifier, composer, CollectionsUtils.updateChangedFlags(changed or 1), defaults,
    )
}

/** Restarts SurfaceContent (kind 27) or SheetContent (28) with the arguments they had. */
class ContentRenderer(private val changed: Int, private val kind: Int, private val scope: CoroutineScope, private val keyboard: SoftwareKeyboardController, private val third: Any?) :
    (Composer, Int) -> Unit {
    /**
     * The suppression covers the cast of third to a function type, which erasure cannot check at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = CollectionsUtils.updateChangedFlags(changed or 1)
        // Kind 27 reruns SurfaceContent with third as the back dispatcher. Every other kind reruns
        // SheetContent with third as a callback, so kind decides how third is cast.
        if (kind == 27) {
            TopAppBarContent.SurfaceContent(scope, keyboard, third as OnBackPressedDispatcher?, composer, flags)
        } else {
            TopAppBarContent.SheetContent(scope, keyboard, third as () -> Any?, composer, flags)
        }
    }
}
