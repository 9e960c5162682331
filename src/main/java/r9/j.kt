package r9

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import fields.FieldKey
import forms.FieldEntry

/** A form's fields: the text of each, starting from the config's initial values. */
class j(@JvmField val config: s9.t_2) {
    private val texts = mutableStateMapOf<FieldKey, String>().apply {
        config.c?.forEach { (key, value) -> if (key is FieldKey && value is String) put(key, value) }
    }

    /** The text of [key]'s field. */
    fun text(key: FieldKey): String = texts[key] ?: ""

    fun onValueChange(key: FieldKey, text: String) {
        texts[key] = text
    }

    /** Each field's entry (blank: no value), as the submit reads them. */
    @JvmField
    val values: State<Map<Any?, Any?>> = derivedStateOf { texts.mapValues { (_, text) -> FieldEntry(text.ifBlank { null }, text.isNotBlank()) } }
}
