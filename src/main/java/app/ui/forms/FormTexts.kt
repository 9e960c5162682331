package app.ui.forms

/** A string resource with its format arguments. */
class FormattedText(@JvmField val resId: Int, @JvmField val args: Array<Any?>)

/** A text that may be absent. */
class OptionalText(@JvmField val text: FormattedText?)

/** A string resource, formatted with [args] when there are any. */
class StringResourceText(@JvmField val resId: Int, @JvmField val args: Array<Any?>?)

/** A text field's settings: whether a value shorter than its minimum length passes. */
class FieldConfig(@JvmField val allowsShorter: Boolean)
