// Stand-in for a pair of states.
package app.pairs

class StatePair(@JvmField val first: Any?, @JvmField val second: Any?) {
    companion object {
        @JvmField
        val DEFAULT = StatePair(null, null)
    }
}
