// Obfuscated naming scheme: the foundation library's lazy list types under their R8 names.
package C

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

internal typealias y_2 = LazyListScope

/** LazyListScope, where its items are added. */
internal typealias i_2 = LazyListScope

internal typealias m_2 = LazyLayoutItemProvider

internal typealias o_2 = LazyLayoutItemProvider

/** The lazy layout's semantic state, that scrolls to an item. */
internal typealias d_2 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

/** itemCount. */
internal fun LazyLayoutItemProvider.c(): Int = itemCount

/** Runs lowered item content ([arguments] before the composer and the changed flags) on the current composer. */
@Composable
private fun lowered(content: Any, vararg arguments: Any?) {
    val types = Array<Class<*>>(arguments.size) { Any::class.java } + arrayOf(Composer::class.java, Int::class.javaPrimitiveType!!)
    content.javaClass.getMethod("invoke", *types).invoke(content, *arguments, currentComposer, 1)
}

/** item(key, content), [content] lowered; bit 2 of [mask] takes the default content type. */
@Suppress("UNUSED_PARAMETER")
internal fun LazyListScope.b(key: Any?, content: Any, mask: Int) = item(key) { lowered(content, this) }

/** item(content), [content] lowered. */
internal fun LazyListScope.a(content: Any) = item { lowered(content, this) }

/** items(count, key, contentType, itemContent), [itemContent] lowered. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.c1(count: Int, key: (Int) -> Any?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key as (Int) -> Any, contentType) { index -> lowered(itemContent, this, index) }
