/*
 * Runs ComposeLambda cases on hand-built inputs under Robolectric. The first argument picks the
 * case, and the remaining arguments are the values that case captures. Gesture cases are called as
 * plain functions and checked through the refs and scopes passed in. Composable cases are placed
 * inside setContent with currentComposer, and the Screens helpers read them back after the content
 * settles. Screen tests build the real activity, let it settle, act on it through back presses,
 * semantics actions or clicks, and then read the resulting values.
 */
package app.compose

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import cards.BrandFilter
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import financial.ConnectionsResult
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import host.Screens
import model.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import selection.SelectionMapper
import sheetstate.PaymentSheetViewState

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaTest {
    @Test
    fun pointerMovesGiveTheTrackerItsVelocity() {
        // The tracker receives every change that the case handles.
        val tracker = VelocityTracker()
        // The LongRef receives the Offset given as the second argument of each call, in its packed
        // Long form.
        val position = kotlin.jvm.internal.Ref.LongRef()
        for (i in 0..4) {
            // The arguments are id, uptime, position, pressed, previous uptime, previous position,
            // previous pressed and initial consumption. For i = 0 the previous state is unpressed
            // at -10 ms, so the first change is a press, and each later change moves right by 10
            // px.
            val change = PointerInputChange(PointerId(0), i * 10L, Offset(i * 10f, 0f), true, i * 10L - 10, Offset(i * 10f - 10, 0f), i > 0, false)
            // The tracker reads the position the device reported, which the pointer input system sets.
            change.originalEventPosition = change.position
            ComposeLambda(0, tracker, position).invoke(change, Offset(i * 10f, 5f))
            assertTrue(change.isConsumed)
        }
        // The ref keeps the last second argument, (40, 5), not the change's own position, (40, 0).
        assertEquals(Offset(40f, 5f).packedValue, position.element)
        // 10 px each 10 ms.
        assertEquals(1000f, tracker.calculateVelocity().x, 50f)
    }

    @Test
    fun accumulatorOffersOnlyTheUnconsumedRest() {
        val offered = ArrayList<Float>()
        val scope = object : ScrollScope {
            override fun scrollBy(pixels: Float) = minOf(pixels, 5f).also { offered += pixels }
        }
        val progress = kotlin.jvm.internal.Ref.FloatRef().apply { element = 10f }
        // Case 1 offers the first value minus the progress so far, then adds what scrollBy
        // consumed. The first call offers 25 - 10 = 15, 5 is consumed and progress becomes 15. The
        // second call offers 25 - 15 = 10, 5 is consumed and progress becomes 20.
        ComposeLambda(1, progress, scope).invoke(25f, 0f)
        ComposeLambda(1, progress, scope).invoke(25f, 0f)
        assertEquals(listOf(15f, 10f), offered)
        assertEquals(20f, progress.element)
    }

    @Test
    fun defaultSelectionIsTheSelectedElseTheFirstAllowed() {
        val select = ComposeLambda(27, SelectionMapper(null), BrandFilter(setOf("amex")))
        val visa = PaymentMethod("pm_1", "card", "visa")
        val amex = PaymentMethod("pm_2", "card", "amex")
        // A current selection wins when it passes the filter, even if a filtered card comes first
        // in the list.
        assertEquals(visa, select.invoke(listOf(amex, visa), visa))
        assertEquals(visa, select.invoke(listOf(visa, amex), null))
        // With no selection, only the list's first entry is tried: amex is filtered out, so the
        // result is null even though visa follows it.
        assertNull(select.invoke(listOf(amex, visa), null))
        assertNull(select.invoke(emptyList<PaymentMethod>(), null))
    }

    @Test
    fun sheetPartsShowTheirTextsAndHandClicksOn() {
        val clicks = ArrayList<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                ComposeLambda(14, "Continue" to { clicks += "continue" }, null)(currentComposer, 0)
                ComposeLambda(26, null, "Small print")(currentComposer, 0)
                ComposeLambda(12, PaymentSheetViewState("Save", false), { action: Any? -> clicks += action })(currentComposer, 0)
                ComposeLambda(12, PaymentSheetViewState("Saving", true), { action: Any? -> clicks += action })(currentComposer, 0)
                ComposeLambda(15, "Bank", androidx.compose.ui.Modifier)(currentComposer, 0)
                ComposeLambda(-1, { clicks += "dismiss" }, "Dismiss")(currentComposer, 0)
            }
        }
        Screens.settle()
        // Roles are stripped, so the comparison covers only texts, descriptions and enabled state.
        // The second view state's true flag shows up as a disabled button.
        assertEquals(
            listOf("text=Continue enabled=true", "text=Small print", "text=Save enabled=true", "text=Saving enabled=false", "description=Bank role=Image", "text=Dismiss enabled=true"),
            Screens.describe(activity).map { it.replace(" role=Button", "") },
        )
        // Clicks go by text, and the disabled Saving button is never clicked. The expected list
        // follows click order, with the Save click arriving as the view action rather than as a
        // string.
        Screens.click(activity, "Continue")
        Screens.click(activity, "Save")
        Screens.click(activity, "Dismiss")
        assertEquals(listOf("continue", viewstate.CustomerSheetViewAction.PrimaryButtonPressed, "dismiss"), clicks)
    }

    @Test
    fun bankSheetBackDismissesTheFlowCanceled() {
        Screens.reviveDispatcher()
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetActivity::class.java).setup().get()
        Screens.settle()
        // Back goes through the activity's own dispatcher, the same route a system back press
        // takes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(ConnectionsResult.Canceled, activity.y().result.value)
    }

    @Test
    fun cvcScreenShowsTheCardAndConfirmsTheTypedCvc() {
        val intent = Intent().putExtra("lastFour", "4242").putExtra("brand", "visa").putExtra("isTestMode", true)
        val activity = Robolectric.buildActivity(CvcRecollectionActivity::class.java, intent).setup().get()
        // The case gets the view state as Compose state, so later updates recompose the screen.
        activity.setContent { ComposeLambda(20, activity.P.value.viewState.collectAsState(), activity)(currentComposer, 0) }
        Screens.settle()
        val texts = Screens.nodes(activity).flatMap(Screens::texts)
        // Test mode adds the Test label, and the last four digits appear behind the mask. If the
        // check fails, its message lists every text found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Confirm your CVC", "Test", "•••• 4242")))
        // The first node that accepts SetText is taken as the CVC field.
        val field = Screens.nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123"))
        Screens.settle()
        Screens.click(activity, "Confirm")
        assertEquals(Result.success("123"), activity.P.value.result.value)
    }
}
