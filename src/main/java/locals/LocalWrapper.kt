package locals

import actions.ActionHandlerWrapper
import androidx.compose.runtime.staticCompositionLocalOf

/** The add view's view-action handler, for the form shown under it. */
object LocalWrapper {
    @JvmField
    val local = staticCompositionLocalOf<ActionHandlerWrapper?> { null }
}
