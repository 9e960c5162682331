/*
 * Draws a saved card as a column: first a title line made from the resolved display name and the
 * last four digits, then, only when the card is eligible for brand choice, one selectable radio
 * row for each available brand, with the chosen row marked.
 */
package app.checkout.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.checkout.ui.CardStatusState

/** A saved card: its name and last four digits, and the brands it may be charged under, the selected one marked. */
@Composable
fun CardStatus(state: CardStatusState, onBrandChoice: (Any?) -> Any?) {
    Column {
        Text("${state.displayName.resolve()} •••• ${state.last4}")
        if (state.cardBrandChoiceEligible) {
            for (choice in state.availableBrands) {
                // Brands are compared by their brand value, not by BrandChoice identity, so a
                // fresh BrandChoice for the selected brand still marks its row.
                val selected = choice.brand == state.selectedBrand.brand
                Row(Modifier.selectable(selected, enabled = state.canEdit) { onBrandChoice(choice) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected, onClick = null)
                    Text(choice.brand.displayName)
                }
            }
        }
    }
}
