package texts

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.Lowered
import resolvable.ResultCodec
import resolving.StringResolver

/** The mandate text under the customer sheet's list, lowered. */
object MandateText {
    @JvmStatic
    fun render(text: ResultCodec, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        val shown = StringResolver.resolve(text, composer)
        Lowered.compose(composer) { Text(shown, modifier, style = MaterialTheme.typography.caption) }
    }
}
