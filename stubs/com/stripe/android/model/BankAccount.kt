// Stand-in for the payment SDK's bank-account enums that the switch tables read. Constants are
// named by ordinal: only their count and order are used.
package com.stripe.android.model

import bank.BankAccountTypeCompanion
import banking.BankAccountStatusCompanion

class BankAccount {
    enum class Type {
        T0, T1;

        companion object {
            @JvmField
            val b = object : BankAccountTypeCompanion {}
        }
    }

    enum class Status {
        S0, S1, S2, S3, S4;

        companion object {
            @JvmField
            val b = object : BankAccountStatusCompanion {}
        }
    }
}
