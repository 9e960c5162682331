// Stand-in for the notifications plugin's permission-request listener: complete gives the answer,
// requestInProgress reports a request already in progress.
package com.dexterous.flutterlocalnotifications

interface PermissionRequestListener {
    fun complete(granted: Boolean)

    fun requestInProgress()
}
