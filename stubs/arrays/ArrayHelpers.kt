// Stand-in for Kotlin's listOfNotNull over an array, under the name the Java code calls.
package arrays

object ArrayHelpers {
    @JvmStatic
    fun listOfNotNull(elements: Array<*>): List<Any> = elements.filterNotNull()
}
