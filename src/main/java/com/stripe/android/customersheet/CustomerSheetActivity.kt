/*
 * Builds the customer sheet's view model with finishWith as its callback, sends back presses to it
 * as an action, and draws the sheet from its collected view state. The screen closes when the view
 * model calls that callback, which returns the result under EXTRA_RESULT with RESULT_OK.
 */
package com.stripe.android.customersheet

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.compose.ComposeLambda
import customer.CustomerSheetResult
import sheet.CustomerSheetViewModel
import sheet.SheetArgs
import viewstate.CustomerSheetViewAction

/** The customer sheet's activity: its view model (x()), the sheet (ComposeLambda 10) and the result it finishes with. */
open class CustomerSheetActivity : ComponentActivity() {
    lateinit var viewModel: CustomerSheetViewModel

    fun x(): CustomerSheetViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the stored instance when the activity is recreated, so the
        // factory, with its finishWith reference, runs only when no instance is stored yet.
        viewModel = ViewModelProvider(this, CustomerSheetViewModel.factory(SheetArgs(::finishWith)))[CustomerSheetViewModel::class.java]
        // This callback replaces the default back behaviour, so back does not close the screen
        // here; the view model gets the action and decides.
        onBackPressedDispatcher.addCallback(this) { viewModel.handleViewAction(CustomerSheetViewAction.BackPressed) }
        setContent { ComposeLambda(10, this, viewModel.viewState.collectAsState()).invoke(currentComposer, 0) }
    }

    private fun finishWith(result: CustomerSheetResult) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "extra_result"
    }
}
