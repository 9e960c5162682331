// Stand-in for the foundation library's lazy-layout item content (its own classes are private):
// the factory of item contents, a cached item's index and key, and the measure scope the lazy
// layout measures in.
package lazy

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.MeasureScope

/** Makes item contents; [itemProvider] gives the current item provider. */
class LazyItemContentFactory(@JvmField val saveableStateHolder: SaveableStateHolder, @JvmField val itemProvider: () -> Any?)

/** The content of the item under [key], last seen at [index]. */
class CachedItemContent(@JvmField var index: Int, @JvmField val key: Any)

/** The measure scope of a lazy layout: [scope] with the [factory] of its items. */
class LazyMeasureScope(@JvmField val factory: LazyItemContentFactory, scope: MeasureScope) : MeasureScope by scope
