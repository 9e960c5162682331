// The sheet's alert dialog (material AlertDialog) and its text resolution, lowered, under the names
// ChallengeUtils.2 uses.
package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import lowered.Lowered
import resolvable.ResultCodec
import resolving.StringResolver

object SecondaryButton {
    /** AlertDialog with [title], [message], a confirm button (in the error colour when [destructive]) and a dismiss button. */
    @JvmStatic
    fun simpleDialog(
        title: String, message: String, confirmLabel: String, dismissLabel: String, destructive: Boolean,
        onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = {
                TextButton({ onConfirm() }) {
                    Text(confirmLabel, color = if (destructive) MaterialTheme.colors.error else MaterialTheme.colors.primary)
                }
            },
            dismissButton = { TextButton({ onDismiss() }) { Text(dismissLabel) } },
        )
    }

    /** The text to show for [text], against the composition's context. */
    @JvmStatic
    fun resolve(text: ResultCodec, composer: Composer): String = StringResolver.resolve(text, composer)
}
