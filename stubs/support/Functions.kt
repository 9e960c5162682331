// Small UI toolkit helpers under the names the lowered code uses; each hands on to the toolkit.
package support

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Functions {
    /** Offset.isSpecified on a packed offset. */
    @JvmStatic
    fun isSpecified(packedOffset: Long): Boolean = Offset(packedOffset).isSpecified

    /** scope.launch(context, start, block); a set bit of [mask] takes the default (bit 0 context: none, bit 1 start: DEFAULT). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend (CoroutineScope) -> Unit, mask: Int): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
    ) { block(this) }

    /** Offset(x, y). */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)
}
