// Stand-in for the app installations service, whose registration server is not rebuilt: the
// installation id is made on first use and kept on the device, and so is the auth token the
// server would issue for it.
package app.firebaseids

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

interface InstallationsApi

class TokenResult(@JvmField val token: String)

class InstallationsClient(context: Context) : InstallationsApi {
    private val prefs = context.getSharedPreferences("installations", Context.MODE_PRIVATE)

    fun getId(): Task<Any?> = Tasks.forResult(kept("id"))

    fun getToken(): Task<Any?> = Tasks.forResult(TokenResult(kept("token")))

    @Synchronized
    private fun kept(key: String): String =
        prefs.getString(key, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(key, it).commit() }
}
