package app.compose.screens

import androidx.compose.ui.unit.IntSize

/** A popup's content was measured: the popup takes its [size] and moves to its new position. */
internal class PopupPositionLambda(private val popup: androidx.compose.ui.window.PopupLayout, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?) {
        popup.popupContentSize = size as IntSize
        popup.updatePosition()
    }
}
