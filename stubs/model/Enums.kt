// Stand-in for the payment SDK's model enums that the switch tables read. Constants the code does
// not name are named by ordinal: only their count and order are used.
package model

import android.os.Parcel
import android.os.Parcelable
import codes.TypeEnumCompanion
import lookup.StatusEnumCompanion

enum class FlowStatus {
    F0, F1, F2;

    companion object : StatusEnumCompanion
}

enum class SetupStatus {
    S0, S1;

    companion object : StatusEnumCompanion
}

enum class PaymentCardBrand { AmericanExpress, DinersClub, Discover, JCB, MasterCard, UnionPay, Visa, Unknown }

enum class MethodKind {
    M0, M1, M2, M3, M4, M5, M6, M7, M8, M9, M10, M11, M12, M13, M14, M15, M16, M17,
    M18, M19, M20, M21, M22, M23, M24, M25, M26, M27, M28, M29, M30, M31, M32, M33, M34;

    companion object : StatusEnumCompanion
}

enum class AccountKind {
    A0, A1, A2, A3, A4, A5;

    companion object : StatusEnumCompanion
}

enum class ActionKind { UNKNOWN, A1 }

enum class StepKind {
    S0, S1, S2, S3, S4, S5, S6;

    companion object : TypeEnumCompanion
}

enum class TransferKind {
    T0, T1, T2, T3, T4, T5, T6;

    companion object : StatusEnumCompanion
}

enum class ParcelableOption : Parcelable {
    O0, O1, O2;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableOption> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ParcelableOption>(size)
        }
    }
}

enum class ParcelableMode : Parcelable {
    P0, P1, P2;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableMode> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ParcelableMode>(size)
        }
    }
}
