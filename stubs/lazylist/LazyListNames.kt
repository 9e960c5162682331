// The foundation library's lazy-list content and item provider under the names the lowered code
// uses; the content is built from the list's LazyListScope block.
package lazylist

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider

internal typealias IntervalContent = LazyListIntervalContent

internal typealias ItemProvider = LazyListItemProvider

/** LazyListIntervalContent(content): the intervals that [content] adds to its LazyListScope. */
internal fun IntervalContent(content: (Any?) -> Any?): LazyListIntervalContent = LazyListIntervalContent { content(this) }
