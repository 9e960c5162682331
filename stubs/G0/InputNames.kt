// Obfuscated naming scheme: the UI toolkit's text input types and members under their R8
// names, a TextRange as its packed Long; each hands on to androidx.compose.ui.text.input.
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue. */
typealias F_2 = TextFieldValue

/** OffsetMapping. */
typealias q_2 = OffsetMapping

/** TextInputService, the platform keyboard's input sessions. */
typealias G_2 = androidx.compose.ui.text.input.TextInputService

/** ImeOptions. */
typealias m_2 = androidx.compose.ui.text.input.ImeOptions

/** ImeAction of its Int (the library keeps the constructor private: its boxing is called). */
fun l_2(value: Int): androidx.compose.ui.text.input.ImeAction =
    androidx.compose.ui.text.input.ImeAction::class.java.getDeclaredMethod("box-impl", Int::class.java).invoke(null, value) as androidx.compose.ui.text.input.ImeAction

/** annotatedString. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** selection, packed. */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/** copy(text, selection) with the [mask] of defaults (bit 2: the composition stays). */
@Suppress("UNUSED_PARAMETER")
fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString, selection: Long, mask: Int): TextFieldValue =
    value.copy(text, TextRange(selection))
