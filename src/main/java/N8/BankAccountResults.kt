package N8

import androidx.activity.result.ActivityResultCallback

/** The callback that hands a bank account result on to [onResult]. */
@Suppress("UNUSED_PARAMETER")
class k_2(kind: Int, private val onResult: (Any?) -> Unit) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) = onResult(result)
}

/** A linked bank account: its id, last four digits and bank name. */
data class s_2(val id: String, val last4: String?, val bankName: String?)

/** A bank account result: the account, with no intent and no error. */
data class f_2(val account: s_2, val intent: Any?, val error: Throwable?)
