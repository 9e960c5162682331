// The toolkit members under the R8 letters that ScreenContentLambda calls unimported from its own
// package (packed colours, selections and ranges, the text field's focus), and the call of a lowered
// composable lambda.
package app.ui.screen

import androidx.compose.runtime.Composer

/** A solid brush's colour, packed. */
val androidx.compose.ui.graphics.SolidColor.a: Long get() = value.value.toLong()

/** hasFocus of the text field's state. */
internal fun androidx.compose.foundation.text.LegacyTextFieldState.b(): Boolean = hasFocus

/** Whether a packed TextRange is collapsed. */
fun androidx.compose.ui.text.TextRange.Companion.b(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()

/** Invokes a lowered composable lambda (composer, changed). */
@Suppress("UNCHECKED_CAST")
operator fun Function2<*, *, *>.invoke(composer: Composer, changed: Int) = (this as (Composer, Int) -> Any?).invoke(composer, changed)

/** A text field value's selection, packed. */
val androidx.compose.ui.text.input.TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
