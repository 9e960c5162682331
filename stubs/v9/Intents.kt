// Stand-in for the payment SDK's intent model under its R8 names: a payment intent with its usage
// (E) and its payment-method options JSON (K), a setup intent, and the link mode enum.
package v9

import com.stripe.android.model.StripeIntent

interface i3_2

class V0_2(@JvmField val E: StripeIntent.Usage?, @JvmField val K: String?) : i3_2

class h2_2 : i3_2

enum class E0_2 { LinkCardBrand, InstantDebits }
