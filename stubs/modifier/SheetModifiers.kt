// The empty modifier and the default alignment under the names ChallengeUtils.2 uses.
package modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField
    val DEFAULT: Alignment = Alignment.TopStart
}
