// Obfuscated naming scheme `O.*`: the runtime's effects, composition coroutine scope and slot
// table pieces under their R8 names; each hands on to the runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import lowered.Lowered

/** The remembered holder of a composition's coroutine scope, which cancels it when forgotten. */
internal typealias O_2 = CompositionScopedCoroutineScopeCanceller

/** The slot table's writer and the remember manager that movable content is inserted with. */
internal typealias c1_2 = androidx.compose.runtime.SlotWriter
internal typealias I_2 = androidx.compose.runtime.RememberManager

/** The holder's scope. */
internal val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope

object E_2 {
    /** LaunchedEffect(key, block): runs the suspend lambda [block] while composed, again when [key] changes. */
    @JvmStatic
    fun d(key: Any?, block: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        Lowered.compose(composer) { LaunchedEffect(key, effect) }
    }

    /** LaunchedEffect(key1, key2, block): as [d], again when either key changes. */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        Lowered.compose(composer) { LaunchedEffect(key1, key2, effect) }
    }

    /** The runtime's internal error: throws with [message]. */
    @JvmStatic
    fun g(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")

    /** A coroutine scope bound to the composition (rememberCoroutineScope's). */
    @JvmStatic
    fun h(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** DisposableEffect(key, effect): [effect] is a plain function of the effect's scope. */
    @JvmStatic
    fun b(key: Any?, effect: Function1<*, *>, composer: Composer) = runtime.Effects.disposableEffect(key, effect, composer)
}
