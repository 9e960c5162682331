package com.bumptech.glide

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import forms.ComposableController
import forms.FieldIdentifier
import forms.FormField
import host.Screens
import lowered.Lowered
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** e_2's composables, each through its own lowered code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class e_2ComposablesTest {
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        Screens.settle()
        return activity
    }

    @Test
    fun wShowsItsTextAsSmallPrintAndNothingForNull() {
        val activity = show {
            e_2.w("By saving you agree to the terms.", Modifier, currentComposer, 0, 0)
            e_2.w(null, Modifier, currentComposer, 0, 0)
        }
        assertEquals(listOf("text=By saving you agree to the terms."), Screens.describe(activity))
        val layouts = ArrayList<TextLayoutResult>()
        Screens.nodes(activity).firstNotNullOf { it.config.getOrNull(SemanticsActions.GetTextLayoutResult) }.action!!(layouts)
        val style = layouts.single().layoutInput.style
        // 11sp text; the line height is the body style's 16sp grown by 4.
        assertEquals(listOf(11.sp, 20.sp, TextAlign.Left), listOf(style.fontSize, style.lineHeight, style.textAlign))
    }

    private class Field(private val id: String, private val controller: Any?) : FormField {
        override fun identifier() = FieldIdentifier(id)

        override fun controller() = controller
    }

    /** Draws a field as its identifier and the focus directions it is given. */
    private object Labels : ComposableController {
        override fun render(
            enabled: Boolean, field: FormField, modifier: Modifier?, hiddenIdentifiers: Set<Any?>, lastFieldIdentifier: FieldIdentifier?,
            nextFocusDirection: Int, previousFocusDirection: Int, composer: Composer, changed: Int,
        ) = Lowered.compose(composer) { Text("${field.identifier().value} next=$nextFocusDirection previous=$previousFocusDirection") }
    }

    @Test
    fun hDrawsEachShownFieldThroughItsControllerWithTheDefaultFocusDirections() {
        val activity = show {
            Column {
                // Modifier, hidden set and both directions defaulted.
                e_2.H(true, Field("name", Labels), null, null, null, 0, 0, currentComposer, 0, 0x6c)
                e_2.H(true, Field("email", Labels), Modifier, setOf(FieldIdentifier("email")), null, 3, 4, currentComposer, 0, 0)
                e_2.H(true, Field("phone", Labels), Modifier, emptySet(), null, 3, 4, currentComposer, 0, 0)
                e_2.H(true, Field("zip", "not a composable controller"), Modifier, emptySet(), null, 3, 4, currentComposer, 0, 0)
            }
        }
        assertEquals(listOf("text=name next=6 previous=5", "text=phone next=3 previous=4"), Screens.describe(activity))
    }

    @Test
    fun nIsARoundIconButtonNamedByItsDescriptionThatClicks() {
        var clicks = 0
        val activity = show {
            e_2.N(Color.Blue.value.toLong(), ColorPainter(Color.Red), { clicks++ }, "Delete card", Modifier, currentComposer, 0)
        }
        val button = Screens.nodes(activity).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Delete card"), button.config[SemanticsProperties.ContentDescription])
        assertEquals(IntSize(24, 24), button.size)
        button.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, clicks)
    }
}
