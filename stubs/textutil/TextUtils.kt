// The text library's AnnotatedString made from plain text, under the name the lowered code uses.
package textutil

import androidx.compose.ui.text.AnnotatedString

object TextUtils {
    @JvmStatic
    fun annotated(text: String): AnnotatedString = AnnotatedString(text)
}
