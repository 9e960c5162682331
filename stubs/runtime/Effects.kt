// Naming scheme `runtime.*`: the Compose runtime's DisposableEffect and SideEffect, lowered, under the
// names the code uses; each hands on to the runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import lowered.Lowered

object Effects {
    /** DisposableEffect(key1, key2): runs [effect] when it enters the composition or a key changes. */
    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
        Lowered.compose(composer) { DisposableEffect(key1, key2, effect) }

    /** DisposableEffect(key1), its effect a plain function of the effect's scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun disposableEffect(key1: Any?, effect: Function1<*, *>, composer: Composer) =
        Lowered.compose(composer) { DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** SideEffect: runs [effect] after each composition that is applied. */
    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) = composer.recordSideEffect(effect)
}

