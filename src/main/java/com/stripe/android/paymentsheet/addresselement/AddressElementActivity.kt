package com.stripe.android.paymentsheet.addresselement

import addressinput.AddressDetails
import addressmodel.PostalAddress
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.address.AddressViewModel
import app.ui.compose.LambdaWrapper

/** The address collection screen: the address sheet (LambdaWrapper 21); its result is the address entered, or Canceled. */
open class AddressElementActivity : ComponentActivity() {
    @JvmField
    val viewModelLazy: Lazy<AddressViewModel> = lazy { AddressViewModel(configuration(), applicationContext) }

    val viewModel: AddressViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { LambdaWrapper(this, 21).invoke(currentComposer, 0) }
    }

    /**
     * The sheet's configuration from the launch arguments: "countries" and "autocomplete_countries" (comma-separated), "phone" (HIDDEN, OPTIONAL or
     * REQUIRED) and the starting address ("name", "line1", "line2", "city", "state", "postal_code",
     * "country", "phone_number").
     */
    private fun configuration(): M9.AddressConfiguration {
        fun extra(key: String) = intent.getStringExtra(key)
        fun codes(key: String) = extra(key)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val address = PostalAddress(extra("city"), extra("country"), extra("line1"), extra("line2"), extra("postal_code"), extra("state"))
        val details = if (extra("name") != null || address != PostalAddress(null, null, null, null, null, null) || extra("phone_number") != null) {
            AddressDetails(extra("name"), address, extra("phone_number"), false)
        } else {
            null
        }
        return M9.AddressConfiguration(details, codes("countries"), M9.AdditionalFields(extra("phone")?.let { M9.o_2.valueOf(it) }), null, codes("autocomplete_countries"))
    }
}
