/*
 * Renders ChallengeUtils composables in a Robolectric ComponentActivity and checks them through
 * the semantics tree that Screens reads. Each test goes through show, which revives the
 * dispatcher, sets the content and settles. It then reads texts or the single editable-text node,
 * fires SetText or a click, and asserts on values captured by callbacks or held by a controller.
 * JUnit 4 makes a new test instance per test, so each test gets its own activity.
 */
package app.selmenix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.state.ToggleableState
import app.checkout.ui.R
import app.interactor.DefaultInteractorHolder
import app.interactor.UiDefinition
import app.paymentsheet.DisplayablePaymentMethod
import banner.BannerStyle
import dimens.IconSize
import host.Screens
import lowered.Lowered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import text.ResolvableText
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeUtilsComposablesTest {
    /**
     * Built and set up when the test instance is created, so every test renders into a fresh
     * activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(content: @Composable () -> Unit) {
        // Screens.reviveDispatcher runs before setContent and Screens.settle(10) runs after it, so
        // assertions read the tree only once content is set and settled.
        Screens.reviveDispatcher()
        activity.setContent(content = content)
        Screens.settle(10)
    }

    @Test
    fun secondaryTextBannerAndIconContainerShowTheirContent() {
        show {
            Column {
                ChallengeUtils.SecondaryText("Saved for later", Modifier, currentComposer, 0, 2)
                ChallengeUtils.NoticeBanner("Test mode", Modifier, BannerStyle.DEFAULT, currentComposer, 0, 6)
                // The icon slot is a lambda taking a composer, and it goes through Lowered.compose
                // so that a plain Text can render inside the container.
                ChallengeUtils.IconContainer(Modifier, IconSize(40f), CircleShape, { c, _ -> Lowered.compose(c) { Text("VISA") } }, currentComposer, 0, 1)
            }
        }
        // Texts are flattened over nodes in tree order, so the expected list follows the Column
        // order: secondary text, banner, then icon content.
        val texts = Screens.nodes(activity).flatMap(Screens::texts)
        assertEquals(listOf("Saved for later", "Test mode", "VISA"), texts)
    }

    @Test
    fun textInputShowsItsTextAndHandsEditsOn() {
        var edited: Any? = null
        show { ChallengeUtils.TextInput("4242", { edited = it }, currentComposer, 0) }
        // single fails unless exactly one node carries EditableText, so TextInput must produce
        // exactly one text field.
        val field = Screens.nodes(activity).single { it.config.contains(SemanticsProperties.EditableText) }
        assertEquals("4242", field.config[SemanticsProperties.EditableText].text)
        // The SetText action returns true only if it was handled, and it should route the new text
        // "42" to the onValueChange lambda.
        assertTrue(field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("42")))
        // The callback receives a TextFieldValue, not a plain String, hence the cast.
        assertEquals("42", (edited as TextFieldValue).text)
    }

    @Test
    fun phoneNumberFieldShowsItsSectionAndErrorAndKeepsTheDigits() {
        val controller = PhoneNumberController("+1", R.string.account_number, "(201) 555-0123", 10)
        // Defaults for all but the section label (0x20 clear).
        show { ChallengeUtils.phoneNumberField(true, controller, null, null, false, R.string.section_title, false, false, null, 0, currentComposer, 0, 0x3dc) }
        val field = Screens.nodes(activity).single { it.config.contains(SemanticsProperties.EditableText) }
        assertEquals("PhoneNumberTextField", field.config[SemanticsProperties.TestTag])
        // Typed text includes separators and a trailing "x9"; the asserted fieldValue below keeps
        // only "2015550123", ten digits, with the separators and the extra "9" gone.
        assertTrue(field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("201-555-0123 x9")))
        // The error is set after typing, and settle(5) lets it recompose. Its argument "0123"
        // should then show up as "Bank account ending in 0123".
        controller.error.value = PhoneNumberState(R.string.remove_bank_account_message, arrayOf("0123"))
        Screens.settle(5)
        assertEquals("2015550123", controller.fieldValue.value)
        assertTrue(controller.isComplete.value)
        val texts = Screens.nodes(activity).flatMap(Screens::texts)
        // texts.toString() is the failure message, so a failing run shows everything rendered;
        // containsAll ignores order and extra texts.
        assertTrue(texts.toString(), texts.containsAll(listOf("Address", "Account number", "+1", "Bank account ending in 0123")))
    }

    @Test
    fun savedPaymentMethodRowShowsTheMethodAndPicksItOnClick() {
        var picked = false
        val method = DisplayablePaymentMethod(
            "card", ResolvableText("Visa 4242"), R.drawable.ic_launcher_monochrome, null, null, false, ResolvableText("Expires 12/30"),
        ) { picked = true }
        // The method is wrapped in a UiDefinition and DefaultInteractorHolder and drawn through
        // RenderInteractor, not called directly.
        show { ChallengeUtils.RenderInteractor(DefaultInteractorHolder(UiDefinition(method))) }
        assertEquals(listOf("Visa 4242", "Expires 12/30"), Screens.nodes(activity).flatMap(Screens::texts))
        Screens.click(activity, "Visa 4242")
        assertTrue(picked)
    }

    @Test
    fun toggleRowShowsItsLabelCheckedOrNot() {
        val controller = PhoneNumberController("+1", R.string.account_number, "", 10)
        // Both rows share one controller and differ only in the checked flag, so both show the
        // same label.
        show { Column { ChallengeUtils.ToggleRow(controller, true, currentComposer, 0); ChallengeUtils.ToggleRow(controller, false, currentComposer, 0) } }
        val nodes = Screens.nodes(activity)
        assertEquals(listOf("Account number", "Account number"), nodes.flatMap(Screens::texts))
        // getOrElseNullable returns null for nodes without ToggleableState, and mapNotNull drops
        // them, leaving one state per row in order: On, then Off.
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), nodes.mapNotNull { it.config.getOrElseNullable(SemanticsProperties.ToggleableState) { null } })
    }

    @Test
    fun selectionSectionEditsItsTitleAndItsButtonShowsTheItemsAndClicks() {
        var edited: Any? = null
        var clicked = false
        show { ChallengeUtils.SelectionSection("Nickname", { edited = it }, true, false, { clicked = true }, setOf("Visa 4242"), currentComposer, 0) }
        val field = Screens.nodes(activity).single { it.config.contains(SemanticsProperties.EditableText) }
        assertEquals("Nickname", field.config[SemanticsProperties.EditableText].text)
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Work"))
        Screens.click(activity, "Visa 4242")
        // Both captured values go into one list so a single assertion checks the edit and the
        // click together.
        assertEquals(listOf("Work", true), listOf((edited as TextFieldValue).text, clicked))
    }
}
