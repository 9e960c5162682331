// Stand-in for play-services' compat messenger over a binder.
package app.messaging

import android.os.IBinder

class MessengerCompat(@JvmField val binder: IBinder)
