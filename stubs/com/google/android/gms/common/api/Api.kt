// Stand-in for play-services' API client types under their R8 names: a client's availability
// needs (g_2) and the settings made of an exception mapper and a looper (k_2).
package com.google.android.gms.common.api

import android.os.Looper
import com.google.android.gms.common.api.internal.v_2

interface g_2 {
    fun requiresGooglePlayServices(): Boolean

    fun getMinApkVersion(): Int
}

class k_2(@JvmField val mapper: v_2, @JvmField val looper: Looper)
