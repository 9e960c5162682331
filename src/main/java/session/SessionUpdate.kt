package session

/** A change to a Link account's session: [verified] once the customer has confirmed it is theirs. */
class SessionUpdate(@JvmField val verified: Boolean)
