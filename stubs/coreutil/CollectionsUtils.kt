// Kotlin's listOf under the name ServiceKind calls.
package coreutil

object CollectionsUtils {
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}
