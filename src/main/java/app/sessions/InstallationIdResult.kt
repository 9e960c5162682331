package app.sessions

/** The app installation's id and its auth token; each is empty when it could not be had. */
data class InstallationIdResult(val installationId: String, val authToken: String)
