/*
 * One function class serves several callbacks, choosing its behavior by an integer kind fixed at
 * construction. The companion holds one shared instance per kind from 0 to 7. By kind, it ignores
 * its input, marks the semantics node as an assertive live region, returns a content transform,
 * casts its input to Int, or builds a key from a text item.
 */
package app.checkout.ui

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import app.payment.item.NamedItem
import app.payment.item.TextItem

internal class ScreenLambda(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(sav: Any?): Any? {
        // Kinds 0 and 1 return Unit, and kind 7 or any other value returns null.
        return when (kind) {
            0, 1 -> Unit

            // Assertive mode asks accessibility services to announce changes to the node at once,
            // interrupting current speech.
            2 -> {
                (sav as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Assertive
                Unit
            }

            3 -> ButtonContentTransform

            // Any input that is not an Int throws ClassCastException.
            4 -> sav as Int

            5 -> {
                val item = sav as TextItem
                // For a TextItem labelled "Card" that is also a NamedItem with details name
                // "Main", the result is "Card-Main". A null part is dropped, so a null detail name
                // or a plain TextItem yields just the label.
                listOfNotNull(
                    item.label(),
                    (item as? NamedItem)?.details?.name
                ).joinToString(separator = "-")
            }

            6 -> {
                y0.u_2.a(sav as SemanticsPropertyReceiver)
                Unit
            }

            else -> null
        }
    }

    internal companion object {

        val ITEM_HANDLER = ScreenLambda(0)

        val STRING_HANDLER = ScreenLambda(1)

        val SEMANTICS_HANDLER = ScreenLambda(2)

        val ANIMATED_CONTENT_HANDLER = ScreenLambda(3)

        val INT_HANDLER = ScreenLambda(4)

        val TITLE_MAPPER = ScreenLambda(5)

        val SEMANTICS_ALT_HANDLER = ScreenLambda(6)

        val NULL_HANDLER = ScreenLambda(7)
    }
}
