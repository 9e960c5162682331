package app.remote

/**
 * The session that the request jobs read at each call: the remote service's client and the tag
 * and label of the notices they send.
 */
class RemoteSession(val api: Any, var tag: String, var label: String)

/** Receives the result of an [InvokeAndRecordJob]'s action. */
typealias Listener = (Result<Any?>) -> Unit
