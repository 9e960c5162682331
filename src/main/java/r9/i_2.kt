package r9

/** The form's field values, [a] as they stand. */
class i_2(@JvmField val a: Any?)
