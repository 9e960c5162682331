// Stand-in for the view compat helper that wraps a view's autofill id.
package app.view

import android.view.View
import app.autofill.ids.AutofillIdWrapper

object ViewCompatHelper {
    @JvmStatic
    fun getAutofillId(view: View): AutofillIdWrapper? = view.autofillId?.let(::AutofillIdWrapper)
}
