// Stand-in for a play-services API result type under its R8 name.
package com.google.android.gms.common.api

interface s_2
