package app.payment.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A form element that draws itself (lowered). */
fun interface FieldRenderer {
    fun render(modifier: Modifier, composer: Composer, changed: Int)
}
