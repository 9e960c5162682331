package Ga

import kotlinx.coroutines.flow.MutableStateFlow

/** A text field's input: [m] puts a value into the field. */
class TextInput(private val value: MutableStateFlow<String>) {
    fun m(text: String?) {
        value.value = text.orEmpty()
    }
}

/** A text field's prefix, [c] characters long. */
class FieldPrefix(private val length: Int) {
    fun c(): Int = length
}

/** A text field's configuration: [b] its prefix. */
class FieldConfig(private val prefix: FieldPrefix) {
    fun b(): FieldPrefix = prefix
}

/** A text field's controller: its value [e], configuration [j] and input [i]. */
class TextFieldController(prefixLength: Int) {
    @JvmField
    val e = MutableStateFlow("")

    @JvmField
    val j = FieldConfig(FieldPrefix(prefixLength))

    @JvmField
    val i: TextInput? = TextInput(e)
}

/** A form element with the text field controller [c]. */
class p0_2(@JvmField val c: TextFieldController?)

/** A text field's trailing icon: the drawable [a], whether it is tinted [b], and its click [c]. */
data class s1_2(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: () -> Unit) {
    /** The lowered constructor call; [mask] takes no value. */
    constructor(a: Int, b: Boolean, c: () -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int) : this(a, b, c)
}
