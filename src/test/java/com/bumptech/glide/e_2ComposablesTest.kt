package com.bumptech.glide

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** e_2's composables, each through its own lowered code. */
@RunWith(RobolectricTestRunner::class)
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
}
