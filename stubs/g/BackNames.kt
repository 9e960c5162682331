// The BackHandler effect's dispose step, which removes the activity
// library's back callback again.
package g

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

@Suppress("UNUSED_PARAMETER")
class RemoveBackCallback(private val callback: OnBackPressedCallback, kind: Int) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}
