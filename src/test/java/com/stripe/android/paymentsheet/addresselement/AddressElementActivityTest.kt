/*
 * Starts AddressElementActivity with string extras as its configuration, reads its Compose tree
 * through Screens and checks what it finishes with under "address_result". The start helper
 * revives the dispatcher before building and settles after setup. The texts helper gives labels
 * and values gives field contents. The result helper runs an action, settles and requires
 * RESULT_OK for saving and going back alike.
 */
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity
import android.content.Intent
import addressinput.AddressDetails
import addressinput.AddressResult
import addressmodel.PostalAddress
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import places.PlacesService

@RunWith(RobolectricTestRunner::class)
class AddressElementActivityTest {
    private fun start(vararg extras: Pair<String, String>): AddressElementActivity {
        Screens.reviveDispatcher()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressElementActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(AddressElementActivity::class.java, intent).setup().get().also { Screens.settle() }
    }

    private fun texts(activity: Activity) = Screens.nodes(activity).flatMap(Screens::texts)

    /**
     * Only nodes with editable text count here, so an empty field shows up as "" rather than being
     * skipped.
     */
    private fun values(activity: Activity) = Screens.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun result(activity: AddressElementActivity, act: (AddressElementActivity) -> Unit): Any? {
        act(activity)
        Screens.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getSerializableExtra("address_result")
    }

    @Test
    fun formShowsItsFieldsForTheConfiguredCountriesAndPhoneMode() {
        // With countries "CA,US", Canada, the first one listed, is preselected, and phone
        // "REQUIRED" adds a Phone field.
        val activity = start("countries" to "CA,US", "phone" to "REQUIRED")
        assertEquals(listOf("Address", "Full name", "Country: Canada", "Address line 1", "Phone", "Save address"), texts(activity))
        Screens.click(activity, "Country: Canada")
        assertEquals(listOf("Country: Canada", "Canada", "United States", "Address line 1"), texts(activity).subList(2, 6))
        Screens.click(activity, "United States")
        assertEquals("Country: United States", texts(activity)[2])
        assertEquals(listOf("Address", "Full name", "Country: France", "Address line 1", "Address line 2", "City", "State", "Postal code", "Save address"),
            texts(start("phone" to "HIDDEN", "line1" to "1 rue", "country" to "FR")))
    }

    @Test
    fun autocompletePlaceFillsTheFormAndSubmitFinishesWithTheEnteredAddress() {
        // This is set before start, so the form's autocomplete searches the places read from the
        // test resource.
        PlacesService.shared = PlacesService.fromJson(javaClass.getResource("/places.json")!!.readText())
        val activity = start("countries" to "US", "name" to "Jo")
        Screens.click(activity, "Address line 1")
        Screens.type(activity, "Address", "main st")
        assertTrue("10 Main St" in texts(activity) && "5 Main St W" !in texts(activity))
        Screens.click(activity, "10 Main St")
        Screens.settle()
        assertEquals(listOf("Jo", "10 Main St", "", "Springfield", "IL", "62701", ""), values(activity))
        val address = PostalAddress("Springfield", "US", "10 Main St", null, "62701", "IL")
        assertEquals(AddressResult(AddressDetails("Jo", address, null, false)), result(activity) { Screens.click(it, "Save address") })
    }

    @Test
    fun backCancels() {
        assertEquals(M9.Canceled, result(start()) { it.onBackPressedDispatcher.onBackPressed() })
    }
}
