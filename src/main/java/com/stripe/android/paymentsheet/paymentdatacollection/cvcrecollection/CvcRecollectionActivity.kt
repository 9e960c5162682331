package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

import androidx.activity.ComponentActivity
import cvc.CvcState
import cvc.CvcViewModel
import cvc.CvcViewState

/** The CVC recollection screen's activity; [P] its view model, made on first use from the launch arguments. */
open class CvcRecollectionActivity : ComponentActivity() {
    @JvmField
    val P: Lazy<CvcViewModel> = lazy {
        val extras = intent.extras
        CvcViewModel(
            CvcViewState(
                extras?.getString("lastFour").orEmpty(),
                extras?.getString("brand").orEmpty(),
                extras?.getBoolean("isTestMode") ?: false,
                CvcState(""),
            ),
        )
    }
}
