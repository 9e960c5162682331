/*
 * Compose UI tests of the sheet composables reached through ChallengeUtils, each one rendered into
 * a single Robolectric activity by show. The composables are called directly with the current
 * composer and their trailing integer arguments passed explicitly, which is why invisible members
 * are suppressed. Screens.describe flattens the semantics tree into strings such as "text=...
 * role=Button enabled=true" that the tests compare, and Screens.click finds a node by its text and
 * clicks it. Clicks on the select view reach actions as view actions, in click order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.selmenix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sheet.SheetModel
import dimens.IconSize
import host.Screens
import nodes.NamedNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewstate.CustomerSheetViewAction
import viewstate.CustomerSheetViewState

@RunWith(RobolectricTestRunner::class)
class SheetComposablesTest {
    /**
     * One activity serves every call of show in a test, and each call replaces its content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(content: @Composable () -> Unit) {
        Screens.reviveDispatcher()
        activity.setContent(content = content)
        Screens.settle(10)
    }

    /**
     * Collects every value the screen passes to its action callback, in order. The tests read it
     * by index and never clear it between two shows.
     */
    private val actions = ArrayList<Any?>()

    private fun selectView(isEditing: Boolean = false, isProcessing: Boolean = false) = show {
        // Two saved methods, with "bank_2" as the selected one; the editing and processing flags
        // come from the arguments, so each test can turn on one mode.
        val state = CustomerSheetViewState(
            null, listOf("card_1", "bank_2"), "bank_2", isEditing, isProcessing, true, NamedNode("Confirm", emptyList()),
            NamedNode("You allow charges to this account.", emptyList()), NamedNode("Card declined", emptyList()),
        )
        // The label lambda maps "card_1" to "Visa 4242" and any other id to "Bank 6789"; the click
        // targets in the tests use these texts.
        ChallengeUtils.SelmeNixScreen(state, { actions += it }, { if (it == "card_1") "Visa 4242" else "Bank 6789" }, null, currentComposer, 0, 8)
    }

    @Test
    fun selectViewListsTheSavedMethodsAndHandsEachClickOnAsItsViewAction() {
        selectView()
        // Only the selected bank row carries the check mark description and selected=true.
        assertEquals(
            listOf(
                "text=Add your payment information", "text=Visa 4242 enabled=true selected=false",
                "text=Bank 6789 description=Check mark enabled=true selected=true", "text=Add a payment method role=Button enabled=true",
                "text=You allow charges to this account.", "text=Confirm role=Button enabled=true", "text=Card declined",
            ),
            Screens.describe(activity),
        )
        // Three clicks give three actions: a selection carrying the id, then two object actions
        // compared by equality.
        Screens.click(activity, "Visa 4242")
        Screens.click(activity, "Add a payment method")
        Screens.click(activity, "Confirm")
        assertEquals("card_1", (actions[0] as CustomerSheetViewAction.SelectPaymentMethod).paymentMethod)
        assertEquals(listOf(CustomerSheetViewAction.AddPaymentMethod, CustomerSheetViewAction.Confirm), actions.drop(1))
    }

    @Test
    fun editModeOffersModifyAndRemoveAndProcessingDisablesTheConfirmButton() {
        selectView(isEditing = true)
        // In edit mode each row offers click targets named "Edit <label>" and "Remove <label>",
        // and each action carries the id behind that label.
        Screens.click(activity, "Edit Bank 6789")
        Screens.click(activity, "Remove Visa 4242")
        assertEquals("bank_2", (actions[0] as CustomerSheetViewAction.ModifyPaymentMethod).paymentMethod)
        assertEquals("card_1", (actions[1] as CustomerSheetViewAction.RemovePaymentMethod).paymentMethod)
        // A second show replaces the content. Only the Confirm button is checked here, and
        // processing leaves it enabled=false.
        selectView(isProcessing = true)
        assertTrue("text=Confirm role=Button enabled=false" in Screens.describe(activity))
    }

    @Test
    fun iconsTakeTheirSizeAndTheBadgeAndSelectionSheetShowTheirTexts() {
        show {
            // The icon is given an explicit IconSize of 24, and the assertion below expects a 24
            // by 24 node.
            ChallengeUtils.drawLabel(IconSize(24f), ColorPainter(Color.Red), "Card", currentComposer, 0)
            // With its optional arguments left null, the painter box is expected to measure 40 by
            // 40.
            ChallengeUtils.ShowPainterBox(ColorPainter(Color.Blue), null, null, null, "Visa", currentComposer, 0, 14)
            ChallengeUtils.CountBadge("Saved cards", 3, currentComposer, 0)
            ChallengeUtils.SheetContent(SheetModel(listOf("Cards", "Bank accounts")), Modifier, currentComposer, 0, 2)
        }
        // Finds the one node whose content description is exactly this text; single throws if none
        // or several match.
        fun sizeOf(description: String) = Screens.nodes(activity)
            .single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }.size.let { listOf(it.width, it.height) }
        assertEquals(listOf(24, 24), sizeOf("Card"))
        assertEquals(listOf(40, 40), sizeOf("Visa"))
        // drop(2) skips the first two described nodes, which belong to the two icons above.
        assertEquals(
            listOf("text=Saved cards", "text=3", "text=Select a payment method", "text=Cards", "text=Bank accounts"),
            Screens.describe(activity).drop(2),
        )
    }

    @Test
    fun transitionFollowsItsTargetAndTheFloatAnimationJoinsItsInfiniteTransition() {
        // Snapshot states, so changing them later recomposes the content passed to show.
        var target by mutableStateOf<Any?>("collapsed")
        var floatTarget by mutableStateOf(1f)
        // Captured from inside the composition so the test can assert on them outside it.
        var transition: Transition<Any?>? = null
        var animation: InfiniteTransition.TransitionAnimationState<Any?, *>? = null
        // Not run by a composition, so its animations stay where they start.
        val looping = InfiniteTransition("test")
        show {
            // The returned transition starts at the current target, "collapsed".
            transition = ChallengeUtils.rememberAnimatable(target, null, currentComposer, 0, 2)
            animation = ChallengeUtils.rememberFloatAnimation(looping, floatTarget, infiniteRepeatable(tween<Any?>(1000)), null, currentComposer, 0, 8)
        }
        assertEquals("collapsed", transition!!.currentState)
        // The float animation starts at 0 while its target is 1, carries the label
        // "FloatAnimation" and is registered with the looping transition.
        assertEquals(listOf(0f, 1f, "FloatAnimation"), listOf(animation!!.value, animation!!.targetValue, animation!!.label))
        assertTrue(looping.animations.contains(animation!!))
        target = "expanded"
        floatTarget = 2f
        // After recomposition the transition targets the new state, and the same animation object
        // takes the new float target.
        Screens.settle()
        assertEquals(listOf("expanded", 2f), listOf(transition!!.targetState, animation!!.targetValue))
    }
}
