package app.checkout.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.payment.ui.CardBrand
import app.text.TextResource

/** Spacing of the payment-method row. */
object PaymentRowDimensions {
    val edgePadding: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
}

/** A payment-method button's corner radius and border width (dp). */
class ItemBorderStyle(val cornerRadius: Dp, val borderWidth: Float)

/** A payment-method button's packed border colour. */
class ItemColors(val borderColor: Long)

/** A payment-method button's icon: the drawable, what it describes and whether it takes the content colour. */
class ItemIcon(val iconRes: Int, val description: String?, val tint: Boolean)

/** What an animated button label shows: the caller's text ([CustomLabel]) or the cancel text. */
sealed interface ButtonLabelMode

object CustomLabel : ButtonLabelMode

object CancelLabel : ButtonLabelMode

/** A clickable spinner in place of a button's label. */
@Composable
fun ButtonSpinner(onClick: () -> Unit) {
    Box(Modifier.clickable(onClick = onClick)) {
        CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}

/** A button's label; the cancel text ([isCancel]) in the primary colour, faded when not [enabled]. */
@Composable
fun ButtonLabel(text: String, isCancel: Boolean, enabled: Boolean) {
    val color = if (isCancel) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
    Text(text, color = if (enabled) color else color.copy(alpha = ContentAlpha.disabled))
}

/** The height of a row button's row. */
object RowButtonDefaults {
    val size: Float = 48f
}

/** How a button's content changes: the new one fades in as the old one fades out. */
val ButtonContentTransform: ContentTransform = fadeIn(tween(220)) togetherWith fadeOut(tween(90))

/** Where the customer is in editing a saved card. */
enum class CustomerState {
    Idle,
}

/** A card brand the customer may choose. */
class BrandChoice(val brand: CardBrand)

/** What a saved card's status shows. */
class CardStatusState(
    val customerState: CustomerState,
    val last4: String,
    val displayName: TextResource,
    val cardBrandChoiceEligible: Boolean,
    val selectedBrand: BrandChoice,
    val availableBrands: List<BrandChoice>,
    val canEdit: Boolean,
    val isLoading: Boolean,
    val error: TextResource?,
)
