// Naming scheme `app.compose.core.*`: the Compose runtime's effects and states under the
// lowered code's names; each hands on to the runtime.
package app.compose.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import lowered.Lowered
import kotlin.coroutines.EmptyCoroutineContext

/** The remembered holder that cancels a composition's coroutine scope when it leaves. */
internal typealias ScopeCanceller = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

object Effects {
    /** LaunchedEffect(key) running [block]. */
    @JvmStatic
    fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
        Lowered.compose(composer) { LaunchedEffect(key, block) }

    @JvmStatic
    fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) = launchedEffect(key, block, composer)

    /** rememberCoroutineScope's scope: bound to the composition's recomposer. */
    @JvmStatic
    fun createCoroutineScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = createCoroutineScope(composer)

    @JvmStatic
    fun runtimeError(message: String): Nothing = error("Compose Runtime internal error. $message")
}
