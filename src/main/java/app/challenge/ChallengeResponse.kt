/*
 * Data types for a parsed challenge response, and the exception raised when a response breaks the
 * protocol. ChallengeResponse parcels itself by writing the whole object as one Serializable, and
 * its CREATOR reads it back and casts it. For that to work, every object it holds must be
 * serializable at run time, including the select options, image sets, message extensions, their
 * lists and maps, and the sdkTransId Attachment. Otherwise writing throws
 * NotSerializableException.
 */
package app.challenge

import android.os.Parcel
import android.os.Parcelable
import app.transaction.Attachment
import java.io.Serializable
import protocol.ErrorCode

/** A challenge response (CRes) as ChallengeUtils.parseCRes reads it from the ACS's JSON. */
data class ChallengeResponse(
    val threeDsServerTransId: String,
    val acsTransId: String,
    val acsHtml: String?,
    val acsHtmlRefresh: String?,
    val uiType: UiType?,
    val isChallengeCompleted: Boolean,
    val challengeInfoHeader: String?,
    val challengeInfoLabel: String?,
    val challengeInfoText: String?,
    val challengeAdditionalInfoText: String?,
    val shouldShowChallengeInfoTextIndicator: Boolean,
    val challengeSelectOptions: List<ChallengeSelectOption>?,
    val expandInfoLabel: String?,
    val expandInfoText: String?,
    val issuerImage: ImageSet?,
    val messageExtensions: List<MessageExtension>?,
    val messageVersion: String,
    val oobAppUrl: String?,
    val oobAppLabel: String?,
    val oobContinueLabel: String?,
    val paymentSystemImage: ImageSet?,
    val resendInformationLabel: String?,
    val sdkTransId: Attachment,
    val submitAuthenticationLabel: String?,
    val whitelistingInfoText: String?,
    val whyInfoLabel: String?,
    val whyInfoText: String?,
    val transStatus: String,
) : Parcelable, Serializable {
    override fun describeContents() = 0

    /**
     * Nothing is written field by field; the object goes through Java serialization, and flags is
     * not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        /** The only keys a final CRes may hold. */
        @JvmField
        val FINAL_CRES_FIELDS = setOf(
            "threeDSServerTransID", "acsCounterAtoS", "acsTransID", "challengeCompletionInd", "messageExtension",
            "messageType", "messageVersion", "sdkTransID", "transStatus",
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeResponse> {
            // The cast expects what writeToParcel wrote; any other serialized type throws
            // ClassCastException, and a null read fails the non-null cast as well.
            override fun createFromParcel(source: Parcel) = source.readSerializable() as ChallengeResponse

            override fun newArray(size: Int) = arrayOfNulls<ChallengeResponse>(size)
        }
    }
}

/** The challenge screen's kind, by its `acsUiType` code. */
enum class UiType(val code: String, val requiresSubmitLabel: Boolean) {
    /**
     * requiresSubmitLabel is true for Text, SingleSelect and MultiSelect, and false for OutOfBand
     * and Html.
     */
    Text("01", true),
    SingleSelect("02", true),
    MultiSelect("03", true),
    OutOfBand("04", false),
    Html("05", false),
}

data class ChallengeSelectOption(val name: String, val text: String) : Serializable

data class ImageSet(val mediumUrl: String, val highUrl: String, val extraHighUrl: String) : Serializable

/**
 * data is typed only as a Map, so the map actually stored must itself be serializable for the
 * enclosing response to parcel.
 */
data class MessageExtension(
    val name: String,
    val id: String,
    val data: Map<String, String>,
    val criticalityIndicator: Boolean,
) : Serializable

/** A CRes that breaks the protocol: the error code, its description and the element at fault. */
class ProtocolException(val code: Int, val description: String, val detail: String) :
    Exception("Code: $code, Description: $description, Detail: $detail") {
    /**
     * Takes the code and description from the ErrorCode. For example, code 1, description d and
     * detail x give the message "Code: 1, Description: d, Detail: x".
     */
    constructor(errorCode: ErrorCode, detail: String) : this(errorCode.code, errorCode.description, detail)
}
