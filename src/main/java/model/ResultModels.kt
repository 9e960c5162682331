package model

import android.os.Parcelable
import util.ParcelSets
import util.StatelessParcelable

/** Values that reach the result creators only as parcelables written by their owners. */
interface Channel : Parcelable

interface Filter : Parcelable

interface Media : Parcelable

interface PaymentMethodDescriptor : Parcelable

interface Version : Parcelable

/** A location that carries no fields in a parcel. */
class Location : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Location) { arrayOfNulls<Location>(it) }
    }
}
