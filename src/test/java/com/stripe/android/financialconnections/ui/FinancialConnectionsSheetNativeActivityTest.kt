package com.stripe.android.financialconnections.ui

import android.app.Activity
import backend.PaymentsBackend
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The native bank-link sheet (issue 19): its activity shows the session's panes in ComposeLambda 17's sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class FinancialConnectionsSheetNativeActivityTest {
    @Test
    fun theSheetShowsTheSessionsPaneContinueMovesOnAndBackDismisses() {
        Screens.reviveDispatcher()
        PaymentsBackend.putPaneManifest(PaymentsBackend.PaneManifest("Shop", true, null, "dark"))
        PaymentsBackend.putSessionPanes(listOf(
            PaymentsBackend.Pane("Link your bank", primaryButton = "Continue"),
            PaymentsBackend.Pane("Select an account", items = listOf("Checking 6789")),
        ))
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        Screens.settle()
        // The panes stand in a modal bottom sheet over its scrim.
        assertEquals(listOf("description=Close sheet enabled=true", "text=Link your bank", "text=Continue role=Button enabled=true"), Screens.describe(activity))
        Screens.click(activity, "Continue")
        Screens.settle()
        assertEquals(listOf("description=Close sheet enabled=true", "text=Select an account", "text=Checking 6789"), Screens.describe(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
