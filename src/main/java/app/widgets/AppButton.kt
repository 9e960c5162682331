package app.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's button: a spinner in place of its content while [loading]. */
@Composable
fun AppButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, loading: Boolean, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(18.dp), color = MaterialTheme.colors.onPrimary, strokeWidth = 2.dp)
        } else {
            content()
        }
    }
}

/** The marks an annotated text may carry: `<b>...</b>` is [BOLD]. */
enum class StringAnnotation {
    BOLD,
}
