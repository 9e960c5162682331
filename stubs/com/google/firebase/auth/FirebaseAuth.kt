// Stand-in for the sign-in service. It is not rebuilt: it keeps its app and language code, and its
// backend (e) answers every call with a failed task, since no sign-in server is reachable here.
package com.google.firebase.auth

import apps.AppInstance
import auth.ActionSettings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor(@JvmField val a: AppInstance) {
    @JvmField var i: String? = null

    @JvmField val e = Backend()

    class Backend {
        fun zza(app: AppInstance, settings: ActionSettings?, token: String): Task<Any?> =
            Tasks.forException(UnsupportedOperationException("No sign-in service for ${app.name}"))
    }

    companion object {
        private val instances = HashMap<AppInstance, FirebaseAuth>()

        @JvmStatic
        @Synchronized
        fun getInstance(app: AppInstance): FirebaseAuth = instances.getOrPut(app) { FirebaseAuth(app) }
    }
}
