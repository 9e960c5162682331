package app.protocol

import app.challenge.ProtocolException
import protocol.ErrorCode

/** The protocol errors for a data element that is missing or badly formed. */
object ProtocolErrors {
    @JvmStatic
    fun requiredDataElementMissing(fieldName: String) = ProtocolException(ErrorCode.RequiredDataElementMissing, fieldName)

    @JvmStatic
    fun invalidDataElementFormat(fieldName: String) = ProtocolException(ErrorCode.InvalidDataElementFormat, fieldName)
}
