package app.launcher

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.PopupLayout

/** What ComposeEffectLambda's effects undo on leaving: 0 unregisters the launcher, 10 removes the popup. */
class DisposableHandle(val target: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) {
            (target as ActivityResultLauncherHolder<*>).unregister()
        } else {
            val popupLayout = target as PopupLayout
            popupLayout.disposeComposition()
            popupLayout.dismiss()
        }
    }
}
