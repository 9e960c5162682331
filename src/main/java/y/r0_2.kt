package y

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * A row field's size callback (kind 6): the field's height, in dp of the screen's density, goes
 * into [dividerSize], the height of the dividers between the row's fields.
 */
@Suppress("UNUSED_PARAMETER")
class r0_2(private val dividerSize: MutableState<Any?>, kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        dividerSize.value = Dp((size as IntSize).height / Resources.getSystem().displayMetrics.density)
        return Unit
    }
}
