// Naming scheme `runtime.*`: the Compose runtime's empty slot value and DisposableEffect, lowered,
// under the names the code uses; each hands on to the runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object EmptyMarker {
    @JvmField
    val VALUE: Any = Composer.Empty
}

object Effects {
    /** DisposableEffect(key1, key2): runs [effect] when it enters the composition or a key changes. */
    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        composer.startReplaceableGroup(1429097729)
        val invalid = composer.changed(key1) or composer.changed(key2)
        if (invalid || composer.rememberedValue() === Composer.Empty) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
        composer.endReplaceableGroup()
    }
}

/** The runtime's SkippableUpdater (node updates that may be skipped). */
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
