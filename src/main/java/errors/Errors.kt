/*
 * Builds the bridge's error answers: an outer ResultMap whose single "error" entry is an inner
 * ResultMap holding six fixed keys.
 */
package errors

import bridge.ResultMap

/** Errors as the bridge answers them: a map holding one "error" map. */
object Errors {
    @JvmStatic
    fun createError(
        code: String,
        message: String?,
        localizedMessage: String?,
        declineCode: String?,
        type: String?,
        errorCode: String?,
    ): ResultMap {
        val error = ResultMap()
        error["code"] = code
        error["message"] = message
        error["localizedMessage"] = localizedMessage
        error["declineCode"] = declineCode
        error["type"] = type
        // The errorCode parameter is stored under a key named differently from the parameter
        // itself.
        error["stripeErrorCode"] = errorCode
        return ResultMap().apply { put("error", error) }
    }

    /**
     * Every exception maps to code "Failed", with only message and localizedMessage filled and the
     * other three fields null.
     */
    @JvmStatic
    fun createErrorFromException(error: Throwable): ResultMap =
        createError("Failed", error.message, error.localizedMessage, null, null, null)
}
