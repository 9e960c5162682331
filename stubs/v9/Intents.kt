// Stand-in for the payment SDK's intent model under its R8 names: a payment intent with its usage
// (E) and its payment-method options JSON (K), a setup intent, the link mode enum, and a saved payment
// method with its type. An intent's
// id, client secret and live mode are what its creator gives.
package v9

import com.stripe.android.model.StripeIntent

abstract class i3_2(val id: String?, val clientSecret: String?, val isLiveMode: Boolean)

class V0_2 @JvmOverloads constructor(
    @JvmField val E: StripeIntent.Usage?,
    @JvmField val K: String?,
    id: String? = null,
    clientSecret: String? = null,
    isLiveMode: Boolean = false,
) : i3_2(id, clientSecret, isLiveMode)

class h2_2 @JvmOverloads constructor(id: String? = null, clientSecret: String? = null, isLiveMode: Boolean = false) :
    i3_2(id, clientSecret, isLiveMode)

enum class E0_2 { LinkCardBrand, InstantDebits }

/** A saved payment method: its type [e]. */
class PaymentMethodRef(@JvmField val e: q1_2?)

/** Payment method types. */
enum class q1_2 { Card, SepaDebit }
