// Stand-in for the notifications plugin's permission-request listener under its R8 name: f gives
// the answer, h reports a request already in progress.
package com.dexterous.flutterlocalnotifications

interface i_2 {
    fun f(granted: Boolean)

    fun h()
}
