/*
 * Checks that ClearOnDestroyObserver(0) empties all four StateHolders flows when the activity is
 * really destroyed but keeps them across a recreation, and that kind 1 drops
 * InstanceHolder.instance.
 */
package lifecycle

import androidx.activity.ComponentActivity
import holders.InstanceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClearOnDestroyObserverTest {
    private val holders = listOf(StateHolders.firstFlow, StateHolders.secondFlow, StateHolders.thirdFlow, StateHolders.fourthFlow)

    @Test
    fun clearsTheStateHoldersWhenTheActivityIsDestroyedButNotWhenRecreated() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        holders.forEach { it.value = "kept" }
        controller.get().lifecycle.addObserver(ClearOnDestroyObserver(0))
        // Recreation destroys the first activity instance, yet the values must survive, so the
        // observer has to tell a recreation apart from a final destroy.
        controller.recreate()
        assertEquals(listOf("kept", "kept", "kept", "kept"), holders.map { it.value })
        // recreate() yields a new activity with its own lifecycle, so the observer is added again.
        controller.get().lifecycle.addObserver(ClearOnDestroyObserver(0))
        // A full pause, stop and destroy with no recreation is the case that must null every
        // holder.
        controller.pause().stop().destroy()
        assertEquals(listOf(null, null, null, null), holders.map { it.value })
    }

    @Test
    fun otherKindsDropTheHeldInstance() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        InstanceHolder.instance = "held"
        controller.get().lifecycle.addObserver(ClearOnDestroyObserver(1))
        controller.pause().stop().destroy()
        assertNull(InstanceHolder.instance)
    }
}
