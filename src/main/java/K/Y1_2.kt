package K

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import lowered.Lowered

/** A lazy list item showing [text] ([kind] 3: the title, 4: the body). */
@Suppress("UNUSED_PARAMETER")
class Y1_2(private val text: String, kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = Lowered.compose(composer) { Text(text) }
}
