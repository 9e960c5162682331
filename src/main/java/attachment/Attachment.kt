package attachment

import android.os.Parcelable

/** A report's attachment, read from a parcel by its owner's creator. */
interface Attachment : Parcelable
