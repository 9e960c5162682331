package app.ui.screen

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A text handle's pointer input (`pointerInput(source) { ... }`): each down, drag and release on
 * the handle goes to [source], the handle's drag observer.
 */
internal class ObserveStateCoroutine(val source: TextDragObserver) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectDownAndDragGesturesWithObserver(source)
}
