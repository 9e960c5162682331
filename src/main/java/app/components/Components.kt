/*
 * Two shared composables: a text that reports clicks and whose bold-tagged parts take a style the
 * caller gives, and the app's progress spinner.
 */
package app.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.text.TextResource
import app.widgets.StringAnnotation

/** [text] in [defaultStyle]; its `<b>...</b>` parts take the style [annotationStyles] gives BOLD. */
@Composable
fun AnnotatedText(
    text: TextResource,
    onClick: () -> Unit,
    defaultStyle: TextStyle,
    annotationStyles: Map<StringAnnotation, SpanStyle> = emptyMap(),
) {
    // Splitting on both tags puts the tagged text at odd indices: "a <b>b</b> c" gives ["a ", "b",
    // " c"], so index 1 is bold.
    val parts = text.resolve().split("<b>", "</b>")
    val annotated = buildAnnotatedString {
        parts.forEachIndexed { index, part ->
            val bold = annotationStyles[StringAnnotation.BOLD]
            // Without a BOLD style, the tagged parts are appended plain and their tags are
            // dropped.
            if (index % 2 == 1 && bold != null) withStyle(bold) { append(part) } else append(part)
        }
    }
    @Suppress("DEPRECATION")
    ClickableText(annotated, style = defaultStyle) { onClick() }
}

/** The app's indeterminate progress spinner. */
@Composable
fun LoadingSpinner(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}
