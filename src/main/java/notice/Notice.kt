package notice

import android.os.Parcelable

/** A report's notice, read from a parcel by its owner's creator. */
interface Notice : Parcelable
