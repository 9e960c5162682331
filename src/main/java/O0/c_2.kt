package O0

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import lowered.Lowered

/** A field's placeholder (kind 4): the text the state holds. */
class c_2(private val placeholder: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) { Text(placeholder.value as String) }
}
