// The composition's coroutine scope under the name the lowered lazy list (e_2.ScrollableLazyList)
// uses; hands on to the runtime.
package runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's scope: bound to the composition's recomposer. */
fun Effects.createCompositionCoroutineScope(composer: Composer): CoroutineScope =
    app.compose.core.Effects.createCoroutineScope(composer)
