/*
 * Each test builds MultiActionLambda from a different set of arguments, most of them ending in an
 * integer, invokes it once and checks the effect. The cases are a magnifier offset, removing a
 * pooling listener, submitting an address form, picking a suggestion, and top-bar jobs that hide
 * the keyboard and then go back or close.
 */
package app.ui.lambda2

import addressanalytics.AddressEventReporter
import addressanalytics.EditEvent
import addressinput.AddressDetails
import addressinput.AddressInputModel
import addressinput.AddressNavigator
import addressinput.AddressResult
import addressmodel.AddressSuggestion
import addressmodel.PostalAddress
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import fields.FieldKey
import forms.FieldEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiActionLambdaTest {
    @Test
    fun magnifierOffsetIsTheAnchorLessTheCalculatedCenterOrZeroWhenUnspecified() {
        val center = mutableStateOf<Any?>({ _: Any? -> Offset(10f, 20f) })
        // Wraps each anchor in a state and evaluates at density 1, so offsets stay in pixels.
        val offset = { anchor: Offset -> MultiActionLambda(Density(1f), center, mutableStateOf<Any?>(anchor), 0).invoke() }
        // (50, 70) − (10, 20) = (40, 50).
        assertEquals(Offset(40f, 50f), offset(Offset(50f, 70f)))
        // An unspecified anchor gives Zero instead of a subtraction.
        assertEquals(Offset.Zero, offset(Offset.Unspecified))
    }

    @Test
    fun detachingRemovesThePoolingContainerListener() {
        val view = View(RuntimeEnvironment.getApplication())
        var released = 0
        val poolListener = PoolingContainerListener { released++ }
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {}
        }
        view.addOnAttachStateChangeListener(attachListener)
        view.addPoolingContainerListener(poolListener)
        // After this call, releasing the pooling container no longer reaches poolListener, so
        // released stays 0.
        MultiActionLambda(view, attachListener, poolListener, 3).invoke()
        view.callPoolingContainerOnRelease()
        assertEquals(0, released)
    }

    @Test
    fun addressSubmitReportsTheEditAgainstThePreviousAddressAndDeliversTheDetails() {
        val events = ArrayList<EditEvent>()
        // Records each edit event the model reports, in order.
        val reporter = object : AddressEventReporter(Dispatchers.Unconfined) {
            override fun onEdit(event: EditEvent) {
                events += event
            }
        }
        val model = AddressInputModel(reporter, AddressNavigator())
        var result: AddressResult? = null
        model.navigator.onResult = { result = it }
        // The loading flag is set first so the test can see the submit clear it.
        model.loadingFlag.update(true)
        // The previous address; among the entered fields below, only the street line differs from
        // it.
        model.details.value = AddressDetails(null, PostalAddress("Berlin", "DE", "Main St 1", null, "10115", null), null, false)
        val fields = mapOf(
            FieldKey.NAME to FieldEntry("Ada"), FieldKey.CITY to FieldEntry("Berlin"), FieldKey.COUNTRY to FieldEntry("DE"),
            FieldKey.LINE1 to FieldEntry("Main St 9"), FieldKey.POSTAL_CODE to FieldEntry("10115"),
        )
        MultiActionLambda(model, mutableStateOf<Any?>(fields), mutableStateOf<Any?>(true), 10).invoke()
        assertFalse(model.loadingFlag.state.value)
        // Exactly one edit event is reported, and it carries the country "DE".
        assertEquals(listOf(EditEvent("DE", true, 1)), events)
        // The delivered details take the entered name and street line; the two fields missing from
        // the map stay null and the last flag turns true.
        assertEquals(AddressDetails("Ada", PostalAddress("Berlin", "DE", "Main St 9", null, "10115", null), null, true), result?.details)
    }

    @Test
    fun suggestionClickHidesTheListAndHandsOnTheSuggestion() {
        val visible = mutableStateOf<Any?>(true)
        val suggestion = AddressSuggestion()
        var picked: Any? = null
        // A single invoke both hides the list and passes the same suggestion object to the
        // callback.
        MultiActionLambda(visible, { it: Any? -> picked = it }, suggestion).invoke()
        assertEquals(false, visible.value)
        assertEquals(suggestion, picked)
    }

    @Test
    fun topBarJobsHideTheKeyboardThenGoBackOrRunTheCallback() {
        val calls = ArrayList<String>()
        val keyboard = object : SoftwareKeyboardController {
            override fun show() {}
            override fun hide() {
                calls += "hide"
            }
        }
        // One enabled callback, so a back press records "back".
        val dispatcher = OnBackPressedDispatcher()
        dispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                calls += "back"
            }
        })
        // Unconfined runs the launched work at once inside invoke, so calls can be checked right
        // after.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        MultiActionLambda(scope, keyboard, dispatcher, 8).invoke()
        MultiActionLambda(scope, keyboard, { calls += "close" }, 9).invoke()
        // Each job hides the keyboard before it goes back or runs its callback.
        assertEquals(listOf("hide", "back", "hide", "close"), calls)
    }
}
