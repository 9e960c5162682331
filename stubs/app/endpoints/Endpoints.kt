// Stand-in for the remote service's endpoints and list keys (see app/client/RemoteApiClient).
package app.endpoints

/** An endpoint that takes posts. */
class Channel(val path: String)

/** An endpoint that takes puts: one notice per tag and label. */
class PutChannel(val path: String)

/** The key a list is kept under. */
class ListKey(path: String) {
    val value = "list/$path"
}

/** The key a checked list is kept under. */
class CheckedListKey(path: String) {
    val value = "checked/$path"
}
