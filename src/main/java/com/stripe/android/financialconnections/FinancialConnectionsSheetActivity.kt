package com.stripe.android.financialconnections

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.compose.ComposeLambda
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import fcstate.SheetLayoutState
import financial.ConnectionsResult
import financial.FinancialConnectionsViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The bank-link sheet's activity: it shows ComposeLambda 13 (a spinner while the flow starts) and
 * opens the native sheet; the flow's result (the native sheet's, or Canceled when dismissed) becomes
 * its own result, as ResultDispatcher id 1 reads it.
 */
open class FinancialConnectionsSheetActivity : ComponentActivity() {
    @JvmField
    var viewModel = FinancialConnectionsViewModel()

    fun y(): FinancialConnectionsViewModel = viewModel

    private val nativeSheet = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        y().result.value = it.data?.getParcelableExtra("result") ?: ConnectionsResult.Canceled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val result: Parcelable = y().result.filterNotNull().first()
            setResult(RESULT_OK, Intent().putExtra("result", result))
            finish()
        }
        setContent { ComposeLambda(13, SheetLayoutState(), this).invoke(currentComposer, 0) }
        if (savedInstanceState == null) nativeSheet.launch(Intent(this, FinancialConnectionsSheetNativeActivity::class.java))
    }
}
