package util

import android.os.Parcel
import android.os.Parcelable

/** Reading helpers shared by the parcel creators. */
object ParcelSets {
    /**
     * Reads one element of a parcelled set into [set] and returns the next index. Kind 1 sets hold
     * strings, the only kind the creators read.
     */
    @JvmStatic
    fun readInto(parcel: Parcel, set: MutableSet<Any?>, index: Int, kind: Int): Int {
        set.add(parcel.readString())
        return index + 1
    }

    /** A creator for a value that carries no fields in a parcel. */
    @JvmStatic
    fun <T : Parcelable> stateless(make: () -> T, arrayOf: (Int) -> Array<T?>) = object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = make()

        override fun newArray(size: Int): Array<T?> = arrayOf(size)
    }
}

/** A parcelable value that carries no fields of its own. */
abstract class StatelessParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
