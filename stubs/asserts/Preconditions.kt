// Stand-in for the query engine's internal assertion.
package asserts

object Preconditions {
    @JvmStatic
    fun hardAssert(message: String, condition: Boolean) {
        if (!condition) {
            throw AssertionError(message)
        }
    }
}
