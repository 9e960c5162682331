package challenge

import java.io.Serializable
import protocol.ErrorDetails

/** How a 3-D Secure challenge ended: [details] describe the error, null when there was none. */
data class ChallengeResult(val details: ErrorDetails?) : Serializable
