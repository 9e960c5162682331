// Stand-in for the measurement SDK's log levels and log callback under their R8 names.
package com.google.android.gms.internal.measurement

enum class zzs { DEBUG, ERROR, WARN, VERBOSE, INFO }

interface zzv {
    fun zza(level: zzs, message: String?, args: List<*>, serviceSide: Boolean, internal: Boolean)
}

/** The SDK's file path provider: hands back the database path unchanged. */
object zzcf {
    fun zza(): zzcf = this

    fun zza(path: String): String = path
}
