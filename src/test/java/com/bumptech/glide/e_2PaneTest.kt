/*
 * Tests the generic bank-link pane under Robolectric. It seeds PaymentsBackend with a manifest and
 * two named panes, hosts e_2.PaneScreen as the only route of a NavHost, and checks the semantics
 * it renders. The test then clicks the secondary button and checks that the "alternate" pane
 * replaces the first one. The backend has to be filled before the activity is built and the
 * content set.
 */
package com.bumptech.glide

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.PaymentsBackend
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The generic bank-link pane (e_2 `PaneScreen`/`PaneBody`): its view model pulled from the sheet's DI graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class e_2PaneTest {
    @Test
    fun paneScreenShowsThePaneFromTheBackendAndItsSecondaryButtonLoadsTheAlternatePane() {
        PaymentsBackend.putPaneManifest(PaymentsBackend.PaneManifest("Shop", false, null))
        // The test expects this "next" pane to be the first one shown, with its title, subtitle
        // and both buttons in that order.
        PaymentsBackend.putPane("next", PaymentsBackend.Pane("Link your bank", subtitle = "It takes a minute.", primaryButton = "Continue", secondaryButton = "Enter details manually"))
        // This pane only appears after the secondary button is clicked, listing its items under
        // its title.
        PaymentsBackend.putPane("alternate", PaymentsBackend.Pane("Pick one", items = listOf("A", "B")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Screens.reviveDispatcher()
        // PaneScreen gets the route's back stack entry, from which its view model is resolved.
        activity.setContent { NavHost(rememberNavController(), "pane") { composable("pane") { e_2.PaneScreen(it) } } }
        Screens.settle()
        // Each string is one node from Screens.describe: its text, plus role and enabled state for
        // buttons.
        assertEquals(
            listOf("text=Link your bank", "text=It takes a minute.", "text=Continue role=Button enabled=true", "text=Enter details manually role=Button enabled=true"),
            Screens.describe(activity),
        )
        // The click is found by the button's text. No settle call follows it here.
        Screens.click(activity, "Enter details manually")
        assertEquals(listOf("text=Pick one", "text=A", "text=B"), Screens.describe(activity))
    }
}
