/*
 * Checks what invoking LinkActivityResultLambda on a running LinkActivity does. It sets RESULT_OK,
 * puts the result wrapped in LinkResultExtra under the contract's extra key, and finishes the
 * activity.
 */
package link

import android.app.Activity
import com.stripe.android.link.LinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkActivityResultLambdaTest {

    private object Done : LinkResult

    @Test
    fun linkResultGoesBackToTheBoundActivityUnderTheContractKeyAndItCloses() {
        val activity = Robolectric.buildActivity(LinkActivity::class.java).setup().get()
        LinkActivityResultLambda(activity)(Done)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The extra is read back as a Serializable and compared to a LinkResultExtra, so the
        // wrapper has to travel in the intent as one.
        val extra = shadow.resultIntent.extras!!.getSerializable("com.stripe.android.link.LinkActivityContract.extra_result")
        assertEquals(LinkResultExtra(Done), extra)
        assertTrue(activity.isFinishing)
    }
}
