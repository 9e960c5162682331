// Stand-in for the remote service's notice (see app/client/RemoteApiClient): who sends a request,
// under which label, and the field value a post or put carries.
package app.model

data class Notice(val tag: String, val label: String, val value: String? = null)
