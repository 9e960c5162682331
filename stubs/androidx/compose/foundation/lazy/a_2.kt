// The foundation library's lazy item scope under the name the lowered code uses; a_2() makes the
// library's own scope, whose max width and height states (a, b) the library keeps private and
// internal, hence the suppressions and reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.MutableIntState

typealias a_2 = LazyItemScope

/** A new item scope (the library's LazyItemScopeImpl). */
fun a_2(): LazyItemScope = LazyItemScopeImpl()

private fun scopeField(name: String) = LazyItemScopeImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

private val maxWidthField = scopeField("maxWidthState")
private val maxHeightField = scopeField("maxHeightState")

/** The scope's max width state (fillParentMaxWidth's parent width). */
var LazyItemScope.a: MutableIntState
    get() = maxWidthField.get(this) as MutableIntState
    set(value) = maxWidthField.set(this, value)

/** The scope's max height state (fillParentMaxHeight's parent height). */
var LazyItemScope.b: MutableIntState
    get() = maxHeightField.get(this) as MutableIntState
    set(value) = maxHeightField.set(this, value)
