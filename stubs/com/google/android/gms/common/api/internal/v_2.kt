// Stand-in for play-services' API exception mapper under its R8 name.
package com.google.android.gms.common.api.internal

interface v_2
