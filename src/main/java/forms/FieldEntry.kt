package forms

/** What a form field holds: its [value], none when it is empty, and whether it is complete. */
class FieldEntry @JvmOverloads constructor(@JvmField val value: String?, @JvmField val isComplete: Boolean = false)
