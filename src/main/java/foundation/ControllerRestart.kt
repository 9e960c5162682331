package foundation

import androidx.compose.runtime.Composer
import app.selmenix.ControllerHost
import app.selmenix.ControllerInterface

/** The host screen's list position (the foundation library's LazyListState). */
typealias RememberedState = androidx.compose.foundation.lazy.LazyListState

/** Recomposes a controller's field with the arguments it was first called with. */
@Suppress("UNUSED_PARAMETER")
class ControllerRestart(
    private val controller: ControllerInterface,
    private val action: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ControllerHost(controller, action, composer, d7.CollectionsUtils.updateChangedFlags(changed or 1), defaults)
}
