package com.bumptech.glide

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.checkout.ui.R
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bank-connection panes of e_2 (issue 19), each through its own lowered code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class e_2BankPanesTest {
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Screens.reviveDispatcher()
        activity.setContent(content = content)
        Screens.settle()
        return activity
    }

    @Test
    fun qShowsAUserFacingErrorsMessageAndTheGenericTextForAnyOther() {
        val activity = show {
            Column {
                e_2.Q(Q7.h_2("Routing number is invalid."), currentComposer, 0)
                e_2.Q(IllegalStateException("socket closed"), currentComposer, 0)
            }
        }
        assertEquals(listOf("text=Routing number is invalid.", "text=Something went wrong. Please try again."), Screens.describe(activity))
    }

    @Test
    fun uShowsTheBankFormsNote() {
        assertEquals(listOf("text=Your bank details are used for this payment only."), Screens.describe(show { e_2.U(currentComposer, 0) }))
    }

    @Test
    fun pShowsTheThreeNumberFieldsEachWithItsErrorAndSendsTheirInputOn() {
        val typed = ArrayList<Any?>()
        val activity = show {
            e_2.P(
                true, "110000000", null, { typed += "routing $it" }, "0001234", R.string.generic_error, { typed += "account $it" },
                "", null, { typed += "confirm $it" }, currentComposer, 0,
            )
        }
        val nodes = Screens.nodes(activity, merged = false)
        val texts = nodes.flatMap(Screens::texts)
        assertEquals(listOf("Routing number", "Account number", "Something went wrong. Please try again.", "Confirm account number"), texts.filter { it.any(Char::isLetter) })
        nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmAccountInput" }.config[SemanticsActions.SetText].action!!(AnnotatedString("0001234"))
        assertEquals(listOf("confirm 0001234"), typed)
    }

    @Test
    fun rIsTheSubmitButtonThatClicksWhenEnabledAndSpinsWhileLoading() {
        var clicks = 0
        val activity = show {
            Column {
                e_2.R(true, false, { clicks++ }, currentComposer, 0)
                e_2.R(false, true, { clicks++ }, currentComposer, 0)
            }
        }
        assertEquals(listOf("text=Continue role=Button enabled=true", "role=Button enabled=false", "progress=indeterminate"), Screens.describe(activity))
        Screens.click(activity, "Continue")
        assertEquals(1, clicks)
    }
}
