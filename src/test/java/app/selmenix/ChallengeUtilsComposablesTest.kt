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
import banner.BannerStyle
import dimens.IconSize
import host.Screens
import lowered.Lowered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeUtilsComposablesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(content: @Composable () -> Unit) {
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
                ChallengeUtils.IconContainer(Modifier, IconSize(40f), CircleShape, { c, _ -> Lowered.compose(c) { Text("VISA") } }, currentComposer, 0, 1)
            }
        }
        val texts = Screens.nodes(activity).flatMap(Screens::texts)
        assertEquals(listOf("Saved for later", "Test mode", "VISA"), texts)
    }

    @Test
    fun textInputShowsItsTextAndHandsEditsOn() {
        var edited: Any? = null
        show { ChallengeUtils.TextInput("4242", { edited = it }, currentComposer, 0) }
        val field = Screens.nodes(activity).single { it.config.contains(SemanticsProperties.EditableText) }
        assertEquals("4242", field.config[SemanticsProperties.EditableText].text)
        assertTrue(field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("42")))
        assertEquals("42", (edited as TextFieldValue).text)
    }
}
