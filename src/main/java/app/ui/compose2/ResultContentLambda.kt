/*
 * Draws the result area: inside one Column, ResultContent picks a screen from the UiState subtype
 * and follows each loaded screen with a bottom spacer. onAction is passed down to the content and
 * customer-sheet screens, while onPayWithCard reaches only the customer sheet. ItemFormContent
 * lays out a padded form whose toggle, text field and submit button each turn user input into a
 * UiAction sent through onAction.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.selmenix.SelmeNixScreen
import app.selmenix.InfoColumn
import app.selmenix.SheetContent
import app.ui.compose.ThemeAccessor
import form.TextHelper
import item.ListItem
import model.ContentState
import model.CustomerSheetViewState
import model.EmptyState
import model.LoadingState
import model.UiAction
import model.UiState
import modifiers.contentModifier
import spacer.BottomSpacer

@Composable
fun ResultContent(
    uiState: UiState,
    onAction: (UiAction) -> Unit,
    onPayWithCard: (UiAction) -> Unit,
    isCsLaunchedAsDialog: Boolean,
) {
    Column(
        modifier = contentModifier(Modifier)
    ) {
        // Each loaded state is followed by a bottom spacer; other states render nothing.
        when (uiState) {
            is LoadingState -> {
                com.bumptech.glide.f_2.h()
            }

            is ContentState -> {
                // isCsLaunchedAsDialog is forwarded only in this branch.
                SheetContent(uiState, onAction, isCsLaunchedAsDialog)
                BottomSpacer()
            }

            is EmptyState -> {
                InfoColumn(uiState)
                BottomSpacer()
            }

            is CustomerSheetViewState -> {
                // This is the only branch that receives onPayWithCard.
                SelmeNixScreen(uiState, onAction, onPayWithCard)
                BottomSpacer()
            }
        }
    }
}

@Composable
private fun ItemFormContent(
    isChecked: Boolean,
    onAction: (UiAction) -> Unit,
    text: String,
    item: ListItem,
) {
    Column(
        modifier = Modifier
            .background(ThemeAccessor.current().colors.background, RectangleShape)
            .padding(horizontal = 20.dp)
    ) {
        // Keying remember on onAction keeps the same wrapper lambda across recompositions and
        // rebuilds it only when a new onAction arrives.
        val onToggle: () -> Unit = remember(onAction) { { onAction(UiAction.Toggle) } }
        TextHelper.ToggleRow(isChecked, onToggle)
        TextHelper.Separator()
        val onTextChange: (String) -> Unit = remember(onAction) { { value: String -> onAction(UiAction.TextChanged(value)) } }
        TextHelper.InputField(text, true, item, onTextChange)
        val onSubmit: () -> Unit = remember(onAction) { { onAction(UiAction.Submit) } }
        // The button's enabled state comes from item.enabled, not from the toggle or the text.
        TextHelper.ActionButton(item.enabled, onSubmit)
    }
}
