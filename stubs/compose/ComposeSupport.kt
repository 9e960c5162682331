// Runtime checks, resource reads and the activity library's BackHandler with the composer passed
// explicitly, under the names ChallengeUtils.2 uses; each hands on to the library.
package compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import lowered.Lowered

object ComposeSupport {
    @JvmStatic
    fun invalidApplier(): Nothing = ComposeHelpers.invalidApplier()

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ComposeHelpers.stringResource(id, composer)

    /** BackHandler(enabled, onBack); bit 1 of [defaults] takes the default enabled (true). */
    @JvmStatic
    fun enabledEffect(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) { BackHandler(enabled || defaults and 1 != 0) { onBack() } }
}
