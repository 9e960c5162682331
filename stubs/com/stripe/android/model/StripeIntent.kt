// Stand-in for the payment SDK's intent enums that the switch tables read. Constants are named by
// ordinal: only their count and order are used.
package com.stripe.android.model

import codes.TypeEnumCompanion
import lookup.StatusEnumCompanion

interface StripeIntent {
    enum class Status {
        S0, S1, S2, S3, S4, S5, S6;

        companion object {
            @JvmField
            val b = object : StatusEnumCompanion {}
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
