/*
 * Reads one Compose State in a way chosen by the tag: as a specified-offset or readiness check, as
 * a packed offset, as a new IntervalContent, as an item provider, or as a filtered back stack.
 * Every call reads source.value afresh, so a caller inside a snapshot-observing scope is re-run
 * when the State changes.
 */
package app.ui.lambda2

import geometry.PackedOffset
import gestures.InteractionState
import lazylist.IntervalContent
import lazylist.ItemProvider
import androidx.navigation.NavBackStackEntry
import selection.SelectionDefaults
import support.Functions
import androidx.compose.runtime.State

class StateAccessor(val source: State<Any?>, val tag: Int) : () -> Any? {
    /**
     * Tag 1 checks that the offset is specified, tag 2 checks for an active interaction, and any
     * other tag, tag 5 from invoke, casts the value straight to Boolean.
     */
    fun isReady(): Boolean {
        when (tag) {
            1 -> {
                return Functions.isSpecified((source.value as PackedOffset).packedValue)
            }
            2 -> {
                val state = source.value as InteractionState
                val ready: Boolean
                // An ongoing drag or press counts as ready without looking at the indicator;
                // otherwise readiness needs a non-null, active indicator.
                if (!state.dragState.isInProgress() && !(state.pressedState.value as Boolean)) {
                    val indicator = state.indicator
                    ready = indicator != null && indicator.isActive()
                } else {
                    ready = true
                }
                return ready
            }
            else -> {
                return source.value as Boolean
            }
        }
    }

    /**
     * Both branches return the same packed offset from the State.
     */
    fun getOffset(): Long {
        when (tag) {
            0, 6 -> {
                return (source.value as PackedOffset).packedValue
            }
            else -> {
                val handleSpec = SelectionDefaults.handleSpec
                return (source.value as PackedOffset).packedValue
            }
        }
    }

    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                return PackedOffset(getOffset())
            }
            1, 2, 5 -> {
                return isReady()
            }
            3 -> {
                // A new IntervalContent wraps the current lambda on every call.
                return IntervalContent(source.value as (Any?) -> Any?)
            }
            4 -> {
                // The stored lambda is called on each invoke, so every call may yield a different
                // provider.
                return (source.value as () -> Any?).invoke() as ItemProvider
            }
            6, 7 -> {
                return PackedOffset(getOffset())
            }
            else -> {
                // Used for tags 8 and above: keeps only entries whose destination's navigator is
                // named "composable", in their original order, in a new list; an empty back stack
                // gives an empty list.
                val entries = source.value as List<*>
                val result = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as NavBackStackEntry).destination.navigatorName == "composable") {
                        result.add(entry)
                    }
                }
                return result
            }
        }
    }
}
