// Naming scheme `app.compose.resources.*`: runtime checks under the lowered code's names.
package app.compose.resources

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import lowered.Lowered

object ComposeResources {
    /** stringResource(id, args): the formatted string of [resId]. */
    @JvmStatic
    fun formattedString(resId: Int, args: Array<out Any?>, composer: Composer): String = Lowered.value(composer) { stringResource(resId, *args.map { it ?: "null" }.toTypedArray()) }

    /** stringResource(id). */
    @JvmStatic
    fun string(resId: Int, composer: Composer): String = Lowered.value(composer) { stringResource(resId) }

    /** The activity library's BackHandler; bit 1 of [defaults] leaves it enabled. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        Lowered.compose(composer) { BackHandler(defaults and 1 != 0 || enabled) { onBack() } }

    /** The runtime's invalidApplier: the node's applier is not the UI toolkit's. */
    @JvmStatic
    fun invalidApplier(): Nothing = error("Invalid applier")
}
