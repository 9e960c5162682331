package link

/** The Link account a session is for, known by its email. */
data class LinkAccount(val email: String)
