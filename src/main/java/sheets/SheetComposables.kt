/*
 * Adapts two parts of the customer sheet's UI to calls that pass the Composer and change flags
 * explicitly. selmeNixScreen hands every argument unchanged to ChallengeUtils.PaymentSheetScreen,
 * except that a null modifier becomes the empty Modifier. primaryButtonContent composes inside
 * Lowered.compose and never reads its changed flags.
 */
package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.selmenix.ChallengeUtils
import buttonstyle.PrimaryButtonStyle
import lowered.Lowered
import paymentui.ButtonState
import selmenix.SelmeNixViewState

/** The customer sheet's composables, lowered. */
object SheetComposables {
    /** The sheet's screen, ChallengeUtils.PaymentSheetScreen; a null [modifier] is the empty one. */
    @JvmStatic
    fun selmeNixScreen(
        state: SelmeNixViewState,
        enabled: Boolean,
        modifier: Modifier?,
        onAction: (Any?) -> Any?,
        paymentMethodNameProvider: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = ChallengeUtils.PaymentSheetScreen(state, enabled, modifier ?: Modifier, onAction, paymentMethodNameProvider, composer, changed, default)

    /** The primary button view's content: its label in [style]'s colours. */
    @JvmStatic
    fun primaryButtonContent(style: PrimaryButtonStyle, state: ButtonState?, composer: Composer, changed: Int) = Lowered.compose(composer) {
        // Background comes before padding, so the rounded fill also covers the 12 dp inset and
        // only the label is pushed in. The colour fields are raw packed values, given to Color
        // through toULong, and a null state shows an empty label.
        Box(
            Modifier.fillMaxWidth().background(Color(style.background.toULong()), RoundedCornerShape(style.cornerRadius.dp)).padding(12.dp),
            contentAlignment = Alignment.Center,
        ) { Text(state?.label.orEmpty(), color = Color(style.onBackground.toULong())) }
    }
}
