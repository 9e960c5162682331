// CompositionLocalProvider(values, content), lowered, under the name ChallengeUtils.2 uses.
package providers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import lowered.Lowered

object ProvidersHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provide(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) = Lowered.compose(composer) {
        // This stub ignores changed and always passes 0 to content, whereas the runtime's compiled
        // provider hands content flags derived from the caller's.
        CompositionLocalProvider(*values) { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
    }
}
