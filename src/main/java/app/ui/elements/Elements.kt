/*
 * Html turns an HTML string into an AnnotatedString that keeps only its bold and italic style
 * spans. TextFieldUi draws an outlined text field bound in both directions to a
 * FormFieldController's text state. The field's trailing icon button is read from a flow on the
 * controller.
 */
package app.ui.elements

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.HtmlCompat
import forms.FormFieldController
import lowered.Lowered

object Html {
    /** The HTML [html] as styled text: its bold and italic parts keep their style. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun htmlToAnnotatedString(html: String, imageGetter: Any?, linkStyle: Any?, composer: Composer, changed: Int, defaults: Int): AnnotatedString {
        // Legacy mode parses the markup into Android spans; imageGetter and linkStyle are not
        // passed on here.
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return buildAnnotatedString {
            // The plain text goes in first, so the Spanned's span offsets map one to one onto the
            // built string's indices.
            append(spanned.toString())
            // Only StyleSpans are read, so underline, colour, size and URL spans leave no style
            // behind.
            for (span in spanned.getSpans(0, spanned.length, StyleSpan::class.java)) {
                // A StyleSpan that is neither bold, italic nor both, such as Typeface.NORMAL, is
                // skipped by the continue.
                val style = when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> continue
                }
                // Nested tags each add their own style, so in <b><i>x</i></b> the x gets both bold
                // weight and italic style.
                addStyle(style, spanned.getSpanStart(span), spanned.getSpanEnd(span))
            }
        }
    }
}

object TextFieldUi {
    /** The text field of [controller], with the keyboard action [imeAction] (7: done) and its trailing icon, if any. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TextField(
        modifier: Modifier, controller: FormFieldController, imeAction: Int, enabled: Boolean, loseFocusOnDone: Boolean,
        onTextChanged: Any?, nextFocus: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        // Each keystroke is written straight back into controller.text, and the field reads its
        // value from there. When the collected flow holds null, trailingIcon is null and the field
        // has no trailing slot. The icon button's tint depends on a flag on the icon: it takes the
        // current content colour or keeps the painter's own colours.
        OutlinedTextField(
            controller.text.value,
            { controller.text.value = it },
            modifier,
            enabled,
            label = { Text(controller.label) },
            trailingIcon = controller.d.collectAsState().value?.let { icon ->
                { IconButton(icon.c) { Icon(painterResource(icon.a), null, tint = if (icon.b) LocalContentColor.current else Color.Unspecified) } }
            },
            keyboardOptions = KeyboardOptions(imeAction = G0.l_2(imeAction)),
        )
    }
}
