/*
 * Each test renders Compose content into a Robolectric ComponentActivity through show, then reads
 * the semantics nodes through the Screens helpers. The payment method row keeps a remembered
 * selected index. Its onSelected callback moves that index and also stores the item in clicked, so
 * a test can check which item a Screens.click reached. The remaining tests render the dropdown
 * restart, the two button label lambdas, LoadingIndicatorContent inside AnimatedContent, and the
 * idle card preview. They compare what Screens.describe or Screens.texts report.
 */
package app.checkout.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import app.checkout.elements.DropdownElement
import app.checkout.model.PaymentMethodItem
import app.checkout.state.ButtonStatus
import app.checkout.state.LoadingLabelState
import app.checkout.state.LoadingState
import app.checkout.theme.PaymentMethodStyle
import app.text.TextResource
import forms.FieldIdentifier
import forms.FormField
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The w360dp-mdpi qualifier gives a 360 dp wide screen at density 1, so the pixel widths that
 * itemWidths reads equal dp values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-mdpi")
class CheckoutComposablesTest {
    /**
     * JUnit 4 creates a new instance of this class for each test method, so every test gets its
     * own activity and its own clicked value.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Screens.reviveDispatcher runs before setContent, and Screens.settle runs after it, so
     * composition and layout are done before the caller reads any nodes.
     */
    private fun show(content: @Composable () -> Unit) {
        Screens.reviveDispatcher()
        activity.setContent(content = content)
        Screens.settle(10)
    }

    /**
     * Holds the last item the row's callback received; it stays null until a click reaches an
     * item.
     */
    private var clicked: PaymentMethodItem? = null

    /**
     * Each name becomes the item's code, its text label and its last argument, and every item uses
     * the same drawable; the selection starts at index 0.
     */
    private fun row(names: List<String>) = show {
        var selected by remember { mutableIntStateOf(0) }
        val items = names.map { PaymentMethodItem(it, TextResource.Text(it), R.drawable.ic_launcher_monochrome, it) }
        // The row's restart (kind 0) draws PaymentMethodsRow, which measures and lays out the items.
        val onSelected: (PaymentMethodItem) -> Unit = { clicked = it; selected = items.indexOf(it) }
        // The 360 dp width is the whole screen width, which is the figure the width comments in
        // the tests start from.
        ComponentDispatchLambda(items, selected, true, onSelected, PaymentMethodStyle(), Modifier.width(360.dp), rememberLazyListState(), 0, 0)
            .invoke(currentComposer, 0)
    }

    /**
     * Keeps only the nodes that carry the Selected property, so the result lists one width per row
     * item, in the order Screens.nodes returns them.
     */
    private fun itemWidths() = Screens.nodes(activity).filter { it.config.contains(SemanticsProperties.Selected) }.map { it.size.width }

    @Test
    fun rowSharesTheWidthWhenAllItemsFitAndAClickSelects() {
        // Three short labels fit in the row, so the width is split evenly among them.
        row(listOf("Card", "Bank", "Wallet"))
        // (360 - 2 x 8 - 2 x 8) / 3 = 109.33 dp
        assertEquals(listOf(109, 109, 109), itemWidths())
        // Clicking the node with the text "Bank" runs onSelected with the second item, which
        // records it in clicked and moves the selection to index 1.
        Screens.click(activity, "Bank")
        assertEquals("Bank", clicked?.code)
    }

    @Test
    fun rowTakesTheNarrowestRatioWidthWhenItemsOverflow() {
        // Five items do not fit in 360 dp, so the row switches to the overflow widths that the
        // next comment works through.
        row(listOf("A", "B", "C", "D", "E"))
        // 344 dp available: the 0.5 rule gives (344 - 2 x 8) / 3.5 = 93.7 dp, under 0.3's 99.4 and 0.4's 96.5
        assertEquals(94, itemWidths().first())
    }

    @Test
    fun dropdownElementRestartShowsThePickedOption() {
        // The dropdown starts on its first option, which is why "Visa" is expected before any
        // selection is made.
        val dropdown = DropdownElement(listOf("Visa", "Mastercard"))
        val field = object : FormField {
            override fun identifier() = FieldIdentifier("brand")
            override fun controller() = dropdown
        }
        show {
            // The form field and the dropdown share one DropdownElement, so a selection made on
            // the element directly must show up in the rendered restart.
            ComponentDispatchLambda(dropdown, true, field, Modifier, emptySet<Any>(), FieldIdentifier("brand"), 0, 0, 0, 6)
                .invoke(currentComposer, 0)
        }
        assertTrue(Screens.nodes(activity).any { "Visa" in Screens.texts(it) })
        // Selecting index 1 changes the element's state outside composition, and the settle that
        // follows lets the restart recompose to show "Mastercard".
        dropdown.selection.select(1)
        Screens.settle()
        assertTrue(Screens.nodes(activity).any { "Mastercard" in Screens.texts(it) })
    }

    @Test
    fun buttonLabelShowsGetOrDoneByStyle() {
        show {
            // Both label lambdas take the Button's content scope as their receiver, so each is
            // invoked with this.
            Button({}) { ButtonLabelContent.TEXT_BUTTON.invoke(this) }
            Button({}) { ButtonLabelContent.BUTTON.invoke(this) }
        }
        assertEquals(listOf("text=Get role=Button enabled=true", "text=Done role=Button enabled=true"), Screens.describe(activity))
    }

    @Test
    fun loadingIndicatorShowsTheSpinnerForALoadingStatus() {
        // The cast sets AnimatedContent's state type to ButtonStatus, which is the type
        // LoadingIndicatorContent is written for.
        show { AnimatedContent(LoadingState as ButtonStatus, content = LoadingIndicatorContent) }
        assertEquals(listOf("progress=indeterminate"), Screens.describe(activity))
    }

    @Test
    fun loadingIndicatorsDoneStatusRunsOnFinishedAfterItsWait() {
        var finished = 0
        // A LoadingLabelState is a finished status, so no ProgressBarRangeInfo node may appear.
        // The callback counts how many times it runs.
        show { AnimatedContent(LoadingLabelState { finished++ } as ButtonStatus, content = LoadingIndicatorContent) }
        assertTrue(Screens.nodes(activity).none { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) })
        // The effect's delay runs on the coroutine library's own clock, not the looper's.
        Thread.sleep(1600)
        // The settle after the real-time sleep runs the work the delay released, which is when the
        // callback runs.
        Screens.settle()
        assertEquals(1, finished)
    }

    @Test
    fun cardPreviewShowsItsBrandChoices() {
        // Of the two brand choices, the preview shows only the second as selected.
        show { CardPreview.IDLE_PREVIEW.invoke() }
        assertEquals(listOf("text=Card •••• 4242", "text=Visa enabled=true selected=false", "text=Cartes Bancaires enabled=true selected=true"), Screens.describe(activity))
    }
}
