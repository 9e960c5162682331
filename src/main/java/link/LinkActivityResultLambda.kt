package link

import android.content.Intent
import bundles.BundleUtils
import callbacks.ActionHandler
import com.stripe.android.link.LinkActivity

class LinkActivityResultLambda protected constructor() :
    kotlin.jvm.internal.j(0, null, null, null, 0), ActionHandler {
    // Delivers the result to the bound activity as an OK result and closes it.
    override fun invoke(p1: Any?): Any? {
        val result = p1 as LinkResult
        // The receiver must be a LinkActivity, or this cast throws.
        val activity = this.receiver as LinkActivity
        LinkActivity.R
        // The result is wrapped in LinkResultExtra and stored under the contract's extra_result
        // key.
        val extras = BundleUtils.buildBundle(
            Pair("com.stripe.android.link.LinkActivityContract.extra_result", LinkResultExtra(result))
        )
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, Intent().putExtras(extras))
        activity.finish()
        return Unit
    }
}
