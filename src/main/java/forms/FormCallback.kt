package forms

/** A form's state mapping; kind 11: whether the form is processing, from the sheet's processing flag. */
class FormCallback(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value == true
}
