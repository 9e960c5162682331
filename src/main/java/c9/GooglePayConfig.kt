package c9

import android.content.Context

/** The Google Pay environment. */
enum class i_2 { Production, Test }

/** A Google Pay launcher's configuration as built with the caller's mask of defaults. */
data class e_2(
    val context: Context,
    val environment: i_2,
    val billingAddress: F7.g_2,
    val existingPaymentMethodRequired: Boolean,
    val allowCreditCards: Boolean,
    val readyCallback: F9.f_2,
    val resultCallback: O7.e_2,
    val mask: Int,
)
