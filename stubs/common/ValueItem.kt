// Stand-in for the query engine's field value: one value, or an array of values.
package common

data class ValueItem(@JvmField val value: Any?) {
    /** The values of an array value, each as a value; empty for a value that is not an array. */
    fun arrayValue(): ArrayItem = ArrayItem((value as? List<*>)?.map { ValueItem(it) } ?: emptyList())
}

class ArrayItem(private val values: List<ValueItem>) {
    fun values(): List<ValueItem> = values
}
