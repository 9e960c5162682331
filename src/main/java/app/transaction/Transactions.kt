package app.transaction

import java.io.Serializable
import java.util.UUID

/** The SDK's transaction id. */
data class Attachment(val id: UUID) : Serializable

/** A final CRes's transaction status, by its code. */
enum class TransStatusEntry(val code: String) {
    Authenticated("Y"),
    NotAuthenticated("N"),
    VerificationNotPerformed("U"),
    AttemptsProcessingPerformed("A"),
    ChallengeRequired("C"),
    DecoupledAuthentication("D"),
    Rejected("R"),
    InformationalOnly("I"),
}
