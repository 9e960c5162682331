package host

import android.content.Context

/** The Link components' parent in a host screen: the screen's [context]. */
class HostComponent(@JvmField val context: Context)
