package forms

/** What a form field holds: its [value], none when it is empty. */
class FieldEntry(@JvmField val value: String?)
