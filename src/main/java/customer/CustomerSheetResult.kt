package customer

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.stripe.android.customersheet.CustomerSheetActivity

/** How the customer sheet closed: canceled, or completed with the selection it made. */
sealed interface CustomerSheetResult : java.io.Serializable {
    object Canceled : CustomerSheetResult

    data class Completed(val data: Any?) : CustomerSheetResult
}

/** Starts the customer sheet; its result is the one the activity finishes with, Canceled when it gives none. */
class CustomerSheetContract : ActivityResultContract<Unit?, CustomerSheetResult>() {
    override fun createIntent(context: Context, input: Unit?) = Intent(context, CustomerSheetActivity::class.java)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): CustomerSheetResult =
        intent?.getSerializableExtra(CustomerSheetActivity.EXTRA_RESULT) as CustomerSheetResult? ?: CustomerSheetResult.Canceled
}
