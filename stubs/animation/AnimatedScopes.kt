// The animation library's AnimatedContentScope, and the lazy layout's item dispose effect, under
// the names the lowered code uses.
package animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope

/** The effect of a lazy item's content: nothing to undo when it leaves. */
class EffectLambda(@Suppress("UNUSED_PARAMETER") content: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { }
}
