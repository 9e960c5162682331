// The Compose runtime's rememberSaveable effect under the name the lowered code uses: while in the
// composition, [registry] saves the current value under [key] with the current saver.
package animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class RegistryEntryEffect(
    private val registry: SaveableStateRegistry,
    private val key: String,
    private val saverState: State<Any?>,
    private val valueState: State<Any?>,
    kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val entry = registry.registerProvider(key) {
            @Suppress("UNCHECKED_CAST")
            (saverState.value as Saver<Any?, Any>).run { SaverScope { registry.canBeSaved(it) }.save(valueState.value) }
        }
        return scope.onDispose { entry.unregister() }
    }
}
