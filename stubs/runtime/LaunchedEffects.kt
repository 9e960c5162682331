// The runtime's LaunchedEffect under the `runtime.Effects` name e_2.AuthPane uses; hands on to app.compose.core.Effects.
package runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

fun Effects.launchedEffect(key: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) = app.compose.core.Effects.launchedEffect(key, block, composer)
