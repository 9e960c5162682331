// Stand-in for the card-scan library's result (the scanner is an outside service, not rebuilt):
// the card number a scan gave, null when none was read.
package com.stripe.android.stripecardscan.cardscan

import android.os.Parcel
import android.os.Parcelable

data class CardScanSheetResult(val pan: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(pan)

    companion object CREATOR : Parcelable.Creator<CardScanSheetResult> {
        override fun createFromParcel(source: Parcel) = CardScanSheetResult(source.readString())

        override fun newArray(size: Int) = arrayOfNulls<CardScanSheetResult>(size)
    }
}
