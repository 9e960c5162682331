// The Compose runtime's Int state under the name the lowered lazy list (e_2.ScrollableLazyList) uses.
package support

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object SharedHelpers {
    /** mutableIntStateOf(value). */
    @JvmStatic
    fun intStateOf(value: Int): MutableIntState = mutableIntStateOf(value)
}
