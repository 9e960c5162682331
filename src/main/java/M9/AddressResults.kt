package M9

import android.app.Activity
import android.content.Intent
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.CoroutineScope

/** The address screen's result. */
interface t_2 : java.io.Serializable

/** The address screen was left without an address. */
object Canceled : t_2 {
    private fun readResolve(): Any = Canceled

    override fun toString() = "Canceled"
}

/** The coroutine body that finishes [activity] with [result] (the captured Ha.p_2 is the sheet state, LambdaWrapper 21). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun c_2(sheetState: Ha.p_2, activity: AddressElementActivity, result: t_2, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("address_result", result))
    activity.finish()
}
