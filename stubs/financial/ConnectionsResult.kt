// Stand-in for the bank-link service's result (the service is not rebuilt): canceled, failed, or
// completed with the session and bank token that the payments backend stand-in makes. It travels in
// an intent as a Parcelable, written as a serialized object.
package financial

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class ConnectionsResult : Parcelable, Serializable {
    data object Canceled : ConnectionsResult()

    class Failed(val error: Throwable) : ConnectionsResult()

    data class Completed(val session: Session, val token: Token?) : ConnectionsResult()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectionsResult> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as ConnectionsResult

            override fun newArray(size: Int) = arrayOfNulls<ConnectionsResult>(size)
        }
    }
}

data class Session(val id: String) : Serializable

data class Token(val id: String) : Serializable
