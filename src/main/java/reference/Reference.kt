package reference

import android.os.Parcelable

/** A reference read from a parcel by its owner's creator. */
interface Reference : Parcelable
