// A material Text in the error colour, lowered, under the name ChallengeUtils.2 uses.
package text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.Lowered

object TextHelper {
    @JvmStatic
    fun showText(text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) { Text(text, modifier, color = MaterialTheme.colors.error) }
}
