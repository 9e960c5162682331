// Stand-in for play-services' internal handler under its R8 name.
package com.google.android.gms.internal.base

import android.os.Handler
import android.os.Looper

class zau(looper: Looper) : Handler(looper)
