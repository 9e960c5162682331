// The foundation library's lazy-list state and item provider under the names the lowered code
// uses; the provider's class is private to the library and is made by reflection.
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

typealias ListState = LazyListState

private val itemProviderConstructor =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl").declaredConstructors.single().apply { isAccessible = true }

/** The item provider of a lazy list over [content], with its item scope and key map. */
internal fun ItemProviderImpl(
    state: LazyListState,
    content: LazyListIntervalContent,
    itemScope: LazyItemScope,
    keyIndexMap: LazyLayoutKeyIndexMap,
): LazyListItemProvider = itemProviderConstructor.newInstance(state, content, itemScope as LazyItemScopeImpl, keyIndexMap) as LazyListItemProvider
