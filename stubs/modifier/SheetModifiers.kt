// The default alignment under the name ChallengeUtils.2 uses.
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val DEFAULT: Alignment = Alignment.TopStart
}
