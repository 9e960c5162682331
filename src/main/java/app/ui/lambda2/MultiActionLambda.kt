/*
 * Packs a dozen small UI callbacks into one class, choosing the behaviour by the integer tag and
 * reading inputs from three untyped slots that each branch casts to the types it expects. Calling
 * the object runs invoke: tags 0 to 2 compute and return a value, tags 3 to 11 run a side effect
 * through runEffect and return Unit, and any other tag merges the current values of two StateFlows
 * through a two-argument function. A tag paired with slots of the wrong types fails with a
 * ClassCastException only when that branch runs, not when the object is built.
 */
package app.ui.lambda2

import addressanalytics.AddressEventReporter
import androidx.activity.OnBackPressedDispatcher
import addressanalytics.EditEvent
import addressanalytics.ReportJob
import addressinput.AddressDetails
import addressinput.AddressInputModel
import addressinput.AddressResult
import addressmodel.AddressSuggestion
import addressmodel.PostalAddress
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import attach.AttachListener
import fields.FieldKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import focus.FocusClearer
import focus.FocusTarget
import forms.FieldEntry
import geometry.Bounds
import geometry.PackedOffset
import gestures.ViewportNode
import items.ActionItem
import items.FocusItem
import layout.Coordinates
import lazykeys.KeyIndexMap
import lazykeys.RangeState
import lazylist.IntervalContent
import lazylist.ItemProviderImpl
import lazylist.ListState
import listjobs.ScrollJob
import platform.HostView
import platform.PoolListener
import ranges.IndexRange
import relocation.RelocationNode
import screenjobs.CallbackJob
import screenjobs.BackJob
import screens.ScreenModel
import strings.StringMetrics
import support.Functions
import kotlinx.coroutines.launch
import units.PixelSize
import units.ScreenDensity
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

/**
 * What each slot holds depends on the tag, so every instance must put its inputs in the exact
 * order its branch reads them.
 */
class MultiActionLambda(val first: Any?, val second: Any?, val third: Any?, val tag: Int) : () -> Any? {
    /**
     * Tag 1 stores the list state in the first slot and the content state in the second, which is
     * the order the tag 1 branch of invoke reads them.
     */
    constructor(
        state: State<Any?>,
        listState: ListState,
        itemScope: androidx.compose.foundation.lazy.a_2
    ) : this(listState, state, itemScope, 1)

    /**
     * Tag 11 puts the callback first, the suggestion second and the visibility state third,
     * matching the final branch of runEffect.
     */
    constructor(
        visibleState: MutableState<Any?>,
        onSelected: (Any?) -> Any?,
        suggestion: AddressSuggestion
    ) : this(onSelected, suggestion, visibleState, 11)

    /**
     * Reached from invoke for tags 3 to 11; tag 11 has no branch of its own and lands in the final
     * branch, which hides the suggestion and passes it on.
     */
    fun runEffect() {
        when (tag) {
            // Detaches in two steps: first the attach-state listener comes off the view, then the
            // pool listener is removed from the listener collection looked up for that same view.
            3 -> {
                val view: View = first as HostView
                view.removeOnAttachStateChangeListener(second as AttachListener)
                val listener = third as PoolListener
                com.bumptech.glide.d_2.b0(view).listeners.remove(listener)
            }
            4 -> {
                (first as androidx.fragment.app.n_2).f.c(second as ViewGroup, third)
            }
            // The haptic feedback fires before the callback, so the click is felt even if the
            // callback then does slow work.
            5 -> {
                (first as View).performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                (second as (Any?) -> Any?).invoke(third as ActionItem)
            }
            // Focus is released before the item reaches the callback.
            6 -> {
                FocusTarget.release(first as FocusTarget)
                (second as (Any?) -> Any?).invoke(third as FocusItem)
            }
            // launch only schedules the scroll job, so clearFocus runs without waiting for the
            // scroll to finish.
            7 -> {
                val scope = first as CoroutineScope
                val listState = third as ListState
                scope.launch(block = ScrollJob(listState, null))
                (second as FocusClearer).clearFocus()
            }
            // The back job runs as a child of this scope and is cancelled with it; this branch
            // returns at once.
            8 -> {
                val scope = first as CoroutineScope
                val model = second as ScreenModel
                val backDispatcher = third as OnBackPressedDispatcher
                scope.launch(block = BackJob(model, backDispatcher, null))
            }
            // Like tag 8, the job is only started here and is cancelled together with the scope.
            9 -> {
                val scope = first as CoroutineScope
                val model = second as ScreenModel
                val callback = third as () -> Any?
                scope.launch(block = CallbackJob(model, callback, null))
            }
            // Builds the address result from the form field map and the checkbox state, reports an
            // edit event when a country is present, and hands the result to the navigator.
            10 -> {
                val model = first as AddressInputModel
                val fields = (second as State<Any?>).value as Map<Any?, Any?>?
                val checked = (third as State<Any?>).value as Boolean
                // The loading flag is cleared first, so it stays cleared even if a later step
                // throws.
                model.loadingFlag.update(false)
                // A null field map or a missing key leaves that value null; every field below is
                // read the same way.
                val name = if (fields != null) (fields[FieldKey.NAME] as FieldEntry?)?.value else null
                val city = if (fields != null) (fields[FieldKey.CITY] as FieldEntry?)?.value else null
                val country = if (fields != null) (fields[FieldKey.COUNTRY] as FieldEntry?)?.value else null
                val line1 = if (fields != null) (fields[FieldKey.LINE1] as FieldEntry?)?.value else null
                val line2 = if (fields != null) (fields[FieldKey.LINE2] as FieldEntry?)?.value else null
                val postalCode = if (fields != null) (fields[FieldKey.POSTAL_CODE] as FieldEntry?)?.value else null
                val state = if (fields != null) (fields[FieldKey.STATE] as FieldEntry?)?.value else null
                val address = PostalAddress(city, country, line1, line2, postalCode, state)
                val phone = if (fields != null) (fields[FieldKey.PHONE] as FieldEntry?)?.value else null
                val details = AddressDetails(name, address, phone, checked)
                // With no country no edit event is sent, but the result is still built and
                // delivered below.
                if (country != null) {
                    val detailsFlow = model.details
                    // Both values come from the details held in the model before this call, not
                    // from the address just built.
                    val hadLine1 = (detailsFlow.value as AddressDetails?)?.address?.line1 != null
                    val previous = (detailsFlow.value as AddressDetails?)?.address
                    // Sum of the per-field differences between the new and the previous address
                    var distance = StringMetrics.editDistance(city ?: "", previous?.city ?: "")
                    distance = StringMetrics.editDistance(country, previous?.country ?: "") + distance
                    distance = StringMetrics.editDistance(line1 ?: "", previous?.line1 ?: "") + distance
                    distance = StringMetrics.editDistance(line2 ?: "", previous?.line2 ?: "") + distance
                    distance = StringMetrics.editDistance(postalCode ?: "", previous?.postalCode ?: "") + distance
                    distance = StringMetrics.editDistance(state ?: "", previous?.state ?: "") + distance
                    val reporter = model.tracker as AddressEventReporter
                    val event = EditEvent(country, hadLine1, distance)
                    // The report runs in a new scope built on the reporter's work context, so it
                    // is tied to no screen scope and this branch does not wait for it.
                    CoroutineScope(reporter.workContext).launch(block = ReportJob(reporter, event, null))
                }
                val result = AddressResult(details)
                val navigator = model.navigator
                val onResult = navigator.onResult
                // With no result handler set, the result is dropped.
                if (onResult != null) {
                    onResult.invoke(result)
                }
            }
            else -> {
                (third as MutableState<Any?>).value = false
                (first as (Any?) -> Any?).invoke(second as AddressSuggestion)
            }
        }
    }

    override fun invoke(): Any? {
        when (tag) {
            // Returns the anchor offset minus the offset the calculator gives for this density; if
            // either value is unspecified, a zero offset is returned.
            0 -> {
                val calculated = (((second as State<Any?>).value as (Any?) -> Any?)
                    .invoke(first as ScreenDensity) as PackedOffset).packedValue
                val anchor: State<Any?> = third as MutableState<Any?>
                val offset = if (Functions.isSpecified((anchor.value as PackedOffset).packedValue) &&
                    Functions.isSpecified(calculated)
                ) {
                    PackedOffset.subtract((anchor.value as PackedOffset).packedValue, calculated)
                } else {
                    PackedOffset.ZERO
                }
                return PackedOffset(offset)
            }
            1 -> {
                val content = (second as State<Any?>).value as IntervalContent
                val listState = first as ListState
                // The key map covers only the list's nearest index range and is built anew each
                // time this branch runs.
                val keyIndexMap = KeyIndexMap(
                    (listState.scrollPosition.nearestRange as RangeState).value as IndexRange,
                    content
                )
                return ItemProviderImpl(listState, content, third as androidx.compose.foundation.lazy.a_2, keyIndexMap)
            }
            // Returns the requested bounds shifted by the negated relocation offset, or null when
            // no bounds can be computed.
            2 -> {
                val node = first as RelocationNode
                val bounds = RelocationNode.computeBounds(node, second as Coordinates, third as () -> Any?)
                val result: Bounds?
                if (bounds != null) {
                    val viewport = node.viewport as ViewportNode
                    // A packed size of 0 means width and height are both zero, which this branch
                    // treats as the parents not having been placed yet.
                    if (PixelSize.areEqual(viewport.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset = viewport.relocationOffset(viewport.viewportSize, bounds)
                    result = bounds.translate(Functions.offsetOf(-PackedOffset.getX(offset), -PackedOffset.getY(offset)))
                } else {
                    result = null
                }
                return result
            }
            // Effect tags always return Unit whatever the effect does.
            3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                runEffect()
                return Unit
            }
            else -> {
                // Each value is read once per call, so the result reflects both flows at that
                // moment and nothing is subscribed.
                return (first as (Any?, Any?) -> Any?).invoke((second as StateFlow<*>).value, (third as StateFlow<*>).value)
            }
        }
    }
}
