package components

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import text.ResolvableString

/** The text of [text]: its string resource formatted with its arguments, or empty. */
@Composable
fun resolve(text: ResolvableString): String = if (text.id == 0) "" else LocalContext.current.resources.getString(text.id, *text.args)

/** A dialog that asks to confirm: [title], [message], a confirm button (in the error colour when [destructive]) and a dismiss one. */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    destructive: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onConfirm) { Text(confirmText, color = if (destructive) MaterialTheme.colors.error else Color.Unspecified) }
        },
        dismissButton = { TextButton(onDismiss) { Text(dismissText) } },
    )
}
