package M9

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * The position callback of ChallengeUtils.autofill (kind 25): keeps the autofill node's bounding
 * box on the field's bounds in the window, where the autofill service shows its suggestions.
 */
@OptIn(ExperimentalComposeUiApi::class)
class f_2(private val node: Any?, kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        (node as AutofillNode).boundingBox = coordinates.boundsInWindow()
    }
}
