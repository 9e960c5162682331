/*
 * Reads the card's last four digits, brand and test-mode flag from the extras into the view
 * model's starting state with an empty CVC. It then draws the view state, sends back presses to
 * the view model as an action, and waits for the view model's first non-null result before
 * finishing.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.compose.ComposeLambda
import cvc.CvcAction
import cvc.CvcState
import cvc.CvcViewModel
import cvc.CvcViewState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The CVC recollection screen's activity; [P] its view model, made on first use from the launch arguments. It shows
 * ComposeLambda 20 and finishes with the entered CVC on confirm, or canceled on back.
 */
open class CvcRecollectionActivity : ComponentActivity() {
    @JvmField
    val P: Lazy<CvcViewModel> = lazy {
        // Missing extras become empty strings and false, so the starting state never holds null
        // for these fields.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { P.value.handleViewAction(CvcAction.BackPressed) }
        setContent { ComposeLambda(20, P.value.viewState.collectAsState(), this).invoke(currentComposer, 0) }
        lifecycleScope.launch {
            // Only the first non-null result is taken. A failed Result gives null through
            // getOrNull and is returned as RESULT_CANCELED, while a CVC string is returned under
            // EXTRA_CVC with RESULT_OK.
            val cvc = P.value.result.filterNotNull().first().getOrNull()
            if (cvc == null) setResult(RESULT_CANCELED) else setResult(RESULT_OK, Intent().putExtra(EXTRA_CVC, cvc))
            finish()
        }
    }

    companion object {
        const val EXTRA_CVC = "cvc"
    }
}
