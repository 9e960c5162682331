package app.result

import android.os.Parcel
import android.os.Parcelable

/** The response that a Completed result carries; it travels in a parcel as its payload string. */
data class Response(val payload: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payload)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Response> {
            override fun createFromParcel(source: Parcel) = Response(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<Response>(size)
        }
    }
}
