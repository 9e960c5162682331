package com.stripe.android.customersheet

import androidx.activity.ComponentActivity
import sheet.CustomerSheetViewModel

/** The customer sheet's activity; its view model. */
open class CustomerSheetActivity : ComponentActivity() {
    lateinit var viewModel: CustomerSheetViewModel

    fun x(): CustomerSheetViewModel = viewModel
}
