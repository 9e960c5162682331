// The dispose effect of a transition made by updateTransition (kind 1, the only role used): the
// transition is told when it leaves the composition.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package wrappers

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DisposableLambda(private val transition: Transition<*>, @Suppress("unused") private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { transition.onDisposed() }
}
