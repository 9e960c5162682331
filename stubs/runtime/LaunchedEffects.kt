// The runtime's LaunchedEffect under the `runtime.Effects` name e_2.J uses; hands on to app.compose.core.Effects.
package runtime

import androidx.compose.runtime.Composer
import lambda.ScopeBlock

fun Effects.launchedEffect(key: Any?, block: ScopeBlock, composer: Composer) = app.compose.core.Effects.launchedEffect(key, block, composer)
