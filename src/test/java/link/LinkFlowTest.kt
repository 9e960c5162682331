/*
 * Drives LinkActivity under Robolectric, starting it with an email extra. At each step the tests
 * compare the on-screen texts, flattened in tree order, against the expected list. They click by
 * visible text, type into fields found by label, and finally check the activity's result code, its
 * result extra and whether it is finishing. Accounts come from PaymentsBackend, which the tests
 * seed with putLinkConsumer before launching. The last test calls LinkSessionManager directly,
 * with no screen.
 */
package link

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import backend.PaymentsBackend
import com.stripe.android.link.LinkActivity
import di.ComponentBuilderImpl
import host.HostComponent
import host.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import params.Channel
import session.SessionUpdate

@RunWith(RobolectricTestRunner::class)
class LinkFlowTest {
    /**
     * reviveDispatcher comes before building the activity, because the screen's first composition
     * needs Compose's main dispatcher running again in this test.
     */
    private fun launch(email: String): LinkActivity {
        Screens.reviveDispatcher()
        // Paused before the screen comes up, so that its transitions' frames come only as settle moves the clock.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), LinkActivity::class.java).putExtra(LinkActivity.EXTRA_EMAIL, email)
        // Twenty frames rather than the default five, so the first screen's transitions have time
        // to finish.
        return Robolectric.buildActivity(LinkActivity::class.java, intent).setup().get().also { Screens.settle(20) }
    }

    /** Clicks and lets the NavHost's crossfade end. */
    private fun click(activity: Activity, text: String) = Screens.click(activity, text).also { Screens.settle(10) }

    /**
     * Uses the merged nodes, so a button's label shows up once, on the button.
     */
    private fun texts(activity: Activity) = Screens.nodes(activity).flatMap(Screens::texts)

    @Test
    fun aNewAccountSignsUpAddsACardAndBackFromTheWalletLeavesTheFlow() {
        val activity = launch("new@example.com")
        assertEquals(listOf("Sign up to Link", "new@example.com", "Sign up"), texts(activity))
        click(activity, "Sign up")
        assertEquals(listOf("Verify it's you", "Enter the code sent to new@example.com", "Verify"), texts(activity))
        click(activity, "Verify")
        assertEquals(listOf("Link wallet", "new@example.com", "Add a payment method"), texts(activity))
        click(activity, "Add a payment method")
        // Adding before any field is filled makes the backend's error text appear as the third
        // text.
        click(activity, "Add")
        assertEquals("Missing required param: card[number].", texts(activity)[2])
        Screens.type(activity, "Card number", "4242424242424242")
        // "1230" typed here shows in the wallet as "expires 12/30".
        Screens.type(activity, "Expiry (MM / YY)", "1230")
        click(activity, "Add")
        assertEquals(
            listOf("Link wallet", "new@example.com", "Visa 4242, expires 12/30", "Pay with Visa 4242", "Edit Visa 4242", "Add a payment method"),
            texts(activity),
        )
        // Pressing back on the wallet ends the flow. The result is RESULT_CANCELED and the
        // activity is finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aKnownAccountStartsWhereItsSessionStandsItsCardIsEditedAndPayingGivesTheResult() {
        // An account that is not yet verified opens on the verification screen.
        PaymentsBackend.putLinkConsumer(PaymentsBackend.LinkConsumer("pending@example.com", false, emptyList()))
        assertEquals("Verify it's you", texts(launch("pending@example.com")).first())

        // A verified account with a saved card opens straight on the wallet.
        PaymentsBackend.putLinkConsumer(PaymentsBackend.LinkConsumer("known@example.com", true, listOf("Visa 4242")))
        val activity = launch("known@example.com")
        assertEquals(listOf("Link wallet", "known@example.com", "Visa 4242", "Pay with Visa 4242", "Edit Visa 4242", "Add a payment method"), texts(activity))
        click(activity, "Edit Visa 4242")
        assertEquals(listOf("Update card", "Visa 4242", "Expiry (MM / YY)", "Done"), texts(activity))
        // "0931" shows as "09/31" once the edit is saved.
        Screens.type(activity, "Expiry (MM / YY)", "0931")
        click(activity, "Done")
        assertEquals("Visa 4242, expires 09/31", texts(activity)[2])
        click(activity, "Pay with Visa 4242")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result is read from the intent's extras under this key and must equal a completed
        // result for the card that was paid with.
        val extra = shadowOf(activity).resultIntent.extras!!.getSerializable("com.stripe.android.link.LinkActivityContract.extra_result")
        assertEquals(LinkResultExtra(LinkCompleted("Visa 4242")), extra)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSessionKeepsOneComponentPerAccountAndFollowsItsAccountState() = runBlocking {
        val manager = LinkSessionManager(ComponentBuilderImpl(HostComponent(RuntimeEnvironment.getApplication()), 2))
        val ann = LinkAccount("ann@example.com")
        // Asking twice for the same account gives the same component instance.
        assertSame(manager.resolveComponent(ann), manager.resolveComponent(ann))
        assertEquals(null, manager.sharedState.value)
        // An account the backend does not know gives success(null) and leaves sharedState null.
        assertEquals(Result.success(null), manager.fetchAccountInfo(ann))
        // Signing up puts an unverified consumer with no cards into sharedState. A second sign-up
        // with the same email fails.
        assertTrue(manager.submitLinkAction(ann, Channel.SIGN_UP).isSuccess)
        assertEquals(PaymentsBackend.LinkConsumer("ann@example.com", false, emptyList()), manager.sharedState.value)
        assertTrue(manager.submitLinkAction(ann, Channel.SIGN_UP).isFailure)
        assertEquals(Result.success(true), manager.updateSession(ann, SessionUpdate(true)))
        assertEquals(true, (manager.sharedState.value as PaymentsBackend.LinkConsumer).verified)

        val first = manager.resolveComponent(ann)
        // A different account gets a new component, and sharedState goes back to null. Bob never
        // signed up, so updating his session fails.
        assertNotSame(first, manager.resolveComponent(LinkAccount("bob@example.com")))
        assertEquals(null, manager.sharedState.value)
        assertTrue(manager.updateSession(LinkAccount("bob@example.com"), SessionUpdate(true)).isFailure)
    }
}
