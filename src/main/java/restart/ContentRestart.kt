package restart

import androidx.compose.runtime.Composer
import app.selmenix.SheetContent
import content.ContentState

/** Recomposes the add view with the arguments it was first called with. */
@Suppress("UNUSED_PARAMETER")
class ContentRestart(
    private val viewState: ContentState,
    private val viewActionHandler: (Any?) -> Any?,
    private val showSecondary: Boolean,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SheetContent(viewState, viewActionHandler, showSecondary, composer, d7.CollectionsUtils.updateChangedFlags(changed or 1))
}
