package link

import android.content.Intent
import androidx.core.os.bundleOf
import com.stripe.android.link.LinkActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class LinkActivityResultLambda(activity: LinkActivity) :
    FunctionReferenceImpl(1, activity, LinkActivity::class.java, "finishWithResult", "finishWithResult(Llink/LinkResult;)V", 0),
    (Any?) -> Any? {
    // Delivers the result to the bound activity as an OK result and closes it.
    override fun invoke(p1: Any?): Any? {
        val result = p1 as LinkResult
        // The receiver is the LinkActivity this reference was bound to.
        val activity = this.receiver as LinkActivity
        // The result is wrapped in LinkResultExtra and stored under the contract's extra_result
        // key.
        val extras = bundleOf(
            Pair("com.stripe.android.link.LinkActivityContract.extra_result", LinkResultExtra(result))
        )
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, Intent().putExtras(extras))
        activity.finish()
        return Unit
    }
}
