// The Compose runtime's referential equality policy and the composition's coroutine scope under the
// names the lowered lazy list (e_2.ScrollableLazyList) uses; each hands on to the runtime.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's scope: bound to the composition's recomposer. */
fun Effects.createCompositionCoroutineScope(composer: Composer): CoroutineScope =
    app.compose.core.Effects.createCoroutineScope(composer)
