package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity
import app.address.AddressViewModel

/** The address collection screen. */
open class AddressElementActivity : ComponentActivity() {
    @JvmField
    val viewModelLazy: Lazy<AddressViewModel> = lazy { AddressViewModel() }

    val viewModel: AddressViewModel get() = viewModelLazy.value
}
