package app.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lowered.Lowered

/** A count badge's content (kind 26, the only role used): the text, then the count when there is one. */
class IndexedContent(@Suppress("unused") private val kind: Int, private val count: Int?, private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        Row(Modifier.padding(12.dp)) {
            Text(text, Modifier.weight(1f))
            if (count != null) {
                Text(count.toString())
            }
        }
    }
}
