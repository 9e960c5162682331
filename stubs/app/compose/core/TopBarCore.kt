// Naming scheme `app.compose.core.*`: the runtime's pieces the top bar (Java) names: the
// node updater scope, the structural equality policy, and the remembered holder that cancels a
// composition's coroutine scope when it leaves.
package app.compose.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** SkippableUpdater's composer. */
class ComposerUpdater(@JvmField val composer: Composer)

object Policies {
    @JvmField
    val StructuralEquality = structuralEqualityPolicy<Any?>()
}

class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
