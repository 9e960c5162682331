/*
 * Holds view bindings as plain field bundles. e_2 keeps the shipping widget, its country layout
 * and seven edit texts alongside seven input layouts; f_2 keeps only a root view group.
 */
package h8

import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/** The shipping-info layout's views, bound (DeferredAction 16). */
class e_2(
    @JvmField val root: ShippingInfoWidget,
    @JvmField val countryLayout: CountryTextInputLayout,
    @JvmField val text1: StripeEditText, @JvmField val text2: StripeEditText, @JvmField val text3: StripeEditText,
    @JvmField val text4: StripeEditText, @JvmField val text5: StripeEditText, @JvmField val text6: StripeEditText,
    @JvmField val text7: StripeEditText,
    @JvmField val layout1: TextInputLayout, @JvmField val layout2: TextInputLayout, @JvmField val layout3: TextInputLayout,
    @JvmField val layout4: TextInputLayout, @JvmField val layout5: TextInputLayout, @JvmField val layout6: TextInputLayout,
    @JvmField val layout7: TextInputLayout,
)

/** The address form layout's binding: its root (DeferredAction 15). */
class f_2(@JvmField val root: ViewGroup) {
    /**
     * b casts [view] unchecked, so passing a view that is not a ViewGroup throws
     * ClassCastException; nothing inside the view is looked up.
     */
    companion object {
        @JvmStatic
        fun b(view: View) = f_2(view as ViewGroup)
    }
}
