// Obfuscated naming scheme (MAP 1.4): the activity library's back callback under its R8 name, and
// the BackHandler effect's dispose step, which removes the callback again.
package g

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

typealias h_2 = OnBackPressedCallback

@Suppress("UNUSED_PARAMETER")
class c_2(private val callback: OnBackPressedCallback, kind: Int) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}
