// Stand-in for the query engine's filter model: a field filter (a field, an operator and a value;
// an IN filter lists its values in an array value), and a composite of filters joined by an
// operator (1 AND, 2 OR).
package filters

import common.ValueItem
import java.util.Collections

abstract class Filter

enum class FilterOp { EQUAL, IN }

open class SingleFilter(
    @JvmField val field: String = "",
    @JvmField val op: FilterOp = FilterOp.EQUAL,
    @JvmField val value: ValueItem = ValueItem(null),
) : Filter() {
    companion object {
        @JvmStatic
        fun create(field: String, op: FilterOp, value: ValueItem): SingleFilter = SingleFilter(field, op, value)
    }
}

/** `field IN [values]`: equal to any one of the array value's values. */
class EqualityFilter(field: String, values: ValueItem) : SingleFilter(field, FilterOp.IN, values)

class CompositeFilter(@JvmField val filterList: List<Filter>, @JvmField val operator: Int) : Filter() {
    fun isConjunction() = operator == 1

    fun subFilters(): List<Filter> = Collections.unmodifiableList(filterList)
}
