package x

import X9.E_2
import androidx.compose.runtime.DisposableEffectResult

/** The bank launcher effect's dispose step ([kind] 12): unregisters the launcher and forgets it. */
@Suppress("UNUSED_PARAMETER")
class O_2(kind: Int, owner: Any?, private val launcher: E_2) : DisposableEffectResult {
    override fun dispose() {
        when (val controller = launcher.B) {
            is A9.f_2 -> controller.a.unregister()
            is A9.d_2 -> controller.a.unregister()
        }
        launcher.B = null
    }
}
