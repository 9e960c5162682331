package protocol

import java.io.Serializable

/** A 3-D Secure error message: the transaction it is about, its code and text, and who sent it. */
data class ErrorDetails(
    val serverTransactionId: String?,
    val acsTransactionId: String?,
    val errorCode: String,
    val errorDescription: String,
    val errorDetail: String,
    val errorMessageType: String?,
    val sdkTransactionId: String?,
    val messageVersion: String?,
    val errorComponent: Int,
) : Serializable
