// Obfuscated naming scheme: the lazy list semantics' scroll-to-item coroutine under its R8 name.
package D

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that scrolls [state] to [index]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun J_2(state: LazyLayoutSemanticState, index: Int, continuation: Any?): suspend CoroutineScope.() -> Unit = { state.scrollToItem(index) }
