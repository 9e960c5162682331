// The runtime, lifecycle and layout calls that ChallengeUtils.2 makes on objects of other naming
// schemes; each hands on to the library.
package app.selmenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import lowered.Lowered

/** LaunchedEffect(key) running [block]. */
@Suppress("UNCHECKED_CAST")
fun runtime.Effects.launchedEffect(key: Any?, block: Any, composer: Composer) =
    Lowered.compose(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

/** viewModel(modelClass, owner, key, factory, extras). */
fun <T : ViewModel> com.bumptech.glide.f_2.D1(
    modelClass: Class<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer,
): T = Lowered.value(composer) { viewModel(modelClass, owner, key, factory, extras) }

/** Ends the inline Layout's four groups (each a node when its flag is set), then its restart group. */
fun util.MiscUtils.endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
    groups.ComposeGroups.endGroups(composer, first, second, third, fourth)
    return composer.endRestartGroup()
}

/** Spacer(modifier). */
fun androidx.compose.foundation.layout.a_2.d(modifier: androidx.compose.ui.Modifier, composer: Composer) =
    Lowered.compose(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
