// Stand-in for the UI toolkit's autofill-id helpers; they hand on to the platform.
package app.autofill

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

object AutofillHelper {
    @JvmStatic
    fun newAutofillId(session: ContentCaptureSession, parent: AutofillId, virtualId: Long): AutofillId =
        session.newAutofillId(parent, virtualId)
}
