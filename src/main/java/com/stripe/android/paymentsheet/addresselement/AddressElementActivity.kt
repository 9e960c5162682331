package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity

/** The address collection screen. */
open class AddressElementActivity : ComponentActivity()
