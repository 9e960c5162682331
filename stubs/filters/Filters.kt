// Stand-in for the query engine's filter model: a field filter, and a composite of filters joined
// by an operator (1 AND, 2 OR).
package filters

abstract class Filter

open class SingleFilter : Filter()

class CompositeFilter(@JvmField val filterList: List<Filter>, @JvmField val operator: Int) : Filter() {
    fun isConjunction() = operator == 1
}
