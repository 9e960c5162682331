// Stand-in for the payment SDK's intent enums that the switch tables read. Constants are named by
// ordinal: only their count and order are used, and a status's code (a) for the lookup by code.
package com.stripe.android.model

import codes.TypeEnumCompanion
import lookup.StatusEnumCompanion

interface StripeIntent {
    enum class Status(@JvmField val a: String) {
        S0("requires_payment_method"), S1("requires_confirmation"), S2("requires_action"), S3("processing"),
        S4("requires_capture"), S5("canceled"), S6("succeeded");

        companion object {
            @JvmField
            val b = object : StatusEnumCompanion {}

            @JvmField
            val x = entries
        }
    }

    enum class Usage {
        U0, U1, U2;

        companion object {
            @JvmField
            val b = object : TypeEnumCompanion {}
        }
    }

    enum class NextActionType {
        N0, N1, N2, N3, N4, N5, N6, N7, N8, N9, N10, N11, N12;

        companion object {
            @JvmField
            val b = object : TypeEnumCompanion {}
        }
    }
}
