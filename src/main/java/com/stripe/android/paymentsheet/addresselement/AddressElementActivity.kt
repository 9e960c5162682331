package com.stripe.android.paymentsheet.addresselement

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.address.AddressViewModel
import app.ui.compose.LambdaWrapper

/** The address collection screen: the address sheet (LambdaWrapper 21); its result is the address entered, or Canceled. */
open class AddressElementActivity : ComponentActivity() {
    @JvmField
    val viewModelLazy: Lazy<AddressViewModel> = lazy { AddressViewModel() }

    val viewModel: AddressViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { LambdaWrapper(this, 21).invoke(currentComposer, 0) }
    }
}
