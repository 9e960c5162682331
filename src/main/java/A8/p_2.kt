package A8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.Lowered

/** The section at an index of the lazy list, as text that hands the section to [onClick] when tapped. */
@Suppress("UNUSED_PARAMETER")
class p_2(private val sections: List<Any?>, private val selection: Any?, private val onClick: (Any?) -> Unit, kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val section = sections[index]
        Lowered.compose(composer) { Text(section.toString(), Modifier.clickable { onClick(section) }) }
    }
}
