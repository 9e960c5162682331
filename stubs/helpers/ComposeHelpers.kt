// Naming scheme `helpers.*` of ChallengeUtils.6: runtime checks and resource reads with
// the composer passed explicitly; each hands on to the runtime or androidx.compose.ui.res.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import lowered.Lowered

object ComposeHelpers {
    /** The runtime's invalidApplier: the node's applier is not the UI toolkit's. */
    @JvmStatic
    fun invalidApplier(): Nothing = app.compose.resources.ComposeResources.invalidApplier()

    /** stringResource(id). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = Lowered.value(composer) { stringResource(id) }
}
