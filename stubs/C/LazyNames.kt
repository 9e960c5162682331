// Obfuscated naming scheme (MAP 1.4): the foundation library's lazy list types under their R8 names.
package C

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

internal typealias y_2 = LazyListScope

/** LazyListScope, where its items are added. */
internal typealias i_2 = LazyListScope

internal typealias m_2 = LazyLayoutItemProvider

internal typealias o_2 = LazyLayoutItemProvider

/** The lazy layout's semantic state, that scrolls to an item. */
internal typealias d_2 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

/** itemCount. */
internal fun LazyLayoutItemProvider.c(): Int = itemCount

/** item(key, content), [content] lowered; bit 2 of [mask] takes the default content type. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun LazyListScope.b(key: Any?, content: Any, mask: Int) = item(key, content = content as @Composable LazyItemScope.() -> Unit)

/** item(content), [content] lowered. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.a(content: Any) = item(content = content as @Composable LazyItemScope.() -> Unit)

/** items(count, key, contentType, itemContent), [itemContent] lowered. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.c1(count: Int, key: (Int) -> Any?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key as (Int) -> Any, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
