// Stand-in for play-services' result converter under its R8 name.
package com.google.android.gms.common.internal

import com.google.android.gms.common.api.s_2

interface t_2 {
    fun e(result: s_2): Any
}
