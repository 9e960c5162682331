// Stand-in for the measurement SDK's remote flags under their R8 names (not served; the server
// that sets them is not rebuilt): each flag keeps the value it is set to, false or 0 until then.
package com.google.android.gms.internal.measurement

object zzoh {
    @JvmField var first = false
    @JvmField var second = false

    @JvmStatic fun zzb() = first

    @JvmStatic fun zzd() = second
}

object zzog {
    @JvmField var value = false

    @JvmStatic fun zzb() = value
}

object zzpl {
    @JvmField var first = false
    @JvmField var second = false

    @JvmStatic fun zzc() = first

    @JvmStatic fun zze() = second
}

object zznu {
    @JvmField var first = 0L
    @JvmField var second = 0L

    @JvmStatic fun zzax() = first

    @JvmStatic fun zzao() = second
}
