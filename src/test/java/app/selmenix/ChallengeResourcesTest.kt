/*
 * Robolectric tests that check two ChallengeUtils helpers against the real application context.
 * getErrorMessage turns each exception kind, or null, into a user-facing string. getThemedDrawable
 * loads a drawable with or without a theme.
 */
package app.selmenix

import android.content.res.Resources
import errors.ApiException
import errors.FixedMessageException
import errors.MessageException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChallengeResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun errorMessageOfEachExceptionKind() {
        assertEquals(context.getString(2131886553), ChallengeUtils.getErrorMessage(context, FixedMessageException()))
        assertEquals("shown", ChallengeUtils.getErrorMessage(context, MessageException("shown")))
        assertEquals("server", ChallengeUtils.getErrorMessage(context, ApiException(ApiException.Details("server"))))
        // An ApiException with no details falls back to the same generic resource string as a null
        // error, while details that carry a message win over it on the line above.
        assertEquals(context.getString(2131886706), ChallengeUtils.getErrorMessage(context, ApiException(null)))
        assertEquals(context.getString(2131886706), ChallengeUtils.getErrorMessage(context, null))
    }

    @Test
    fun themedDrawableLoadsThroughTheTargetContext() {
        val id = app.checkout.ui.R.drawable.ic_status_done
        assertNotNull(ChallengeUtils.getThemedDrawable(context, context, id, context.theme))
        // A null theme still yields a drawable, just as the context's own theme does.
        assertNotNull(ChallengeUtils.getThemedDrawable(context, context, id, null))
        // An id the resources don't hold isn't turned into null: the NotFoundException from the
        // lookup reaches the caller.
        assertThrows(Resources.NotFoundException::class.java) { ChallengeUtils.getThemedDrawable(context, context, 0x7f07ffff, null) }
    }
}
