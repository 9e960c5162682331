package com.stripe.android.paymentsheet.addresselement

import android.app.Activity
import addressinput.AddressDetails
import addressinput.AddressResult
import addressmodel.PostalAddress
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressElementActivityTest {
    private fun result(act: (AddressElementActivity) -> Unit): Any? {
        val activity = Robolectric.buildActivity(AddressElementActivity::class.java).setup().get()
        Screens.settle()
        act(activity)
        Screens.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getSerializableExtra("address_result")
    }

    @Test
    fun submittedAddressIsTheResultAndBackCancels() {
        val submitted = AddressResult(AddressDetails("Jo", PostalAddress("Paris", "FR", "1 rue", null, "75001", null), null, false))
        assertEquals(submitted, result { it.viewModel.navigator.onResult!!(submitted) })
        assertEquals(M9.Canceled, result { it.onBackPressedDispatcher.onBackPressed() })
    }
}
