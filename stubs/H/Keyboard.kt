// Obfuscated naming scheme: the text field library's KeyboardOptions and KeyboardActions as the lowered
// code builds them; a set bit of `mask` takes the library's default for that parameter.
package H

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(capitalization, keyboardType, imeAction): mask bits 0 capitalization, 1 auto-correct, 2 type, 3 IME action. */
fun f0_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizations[capitalization],
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions[imeAction],
)

// The library's values in the order of their packed values (0, 1, 2...).
private val capitalizations = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)
private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)

/** KeyboardActions(onDone, onNext, onPrevious): mask bits 0 done, 1 go, 2 next, 3 previous, 4 search, 5 send. */
fun e0_2(onDone: ((KeyboardActionScope) -> Unit)?, onNext: ((KeyboardActionScope) -> Unit)?, onPrevious: ((KeyboardActionScope) -> Unit)?, mask: Int) =
    KeyboardActions(
        onDone = if (mask and 1 != 0) null else onDone,
        onNext = if (mask and 4 != 0) null else onNext,
        onPrevious = if (mask and 8 != 0) null else onPrevious,
    )
