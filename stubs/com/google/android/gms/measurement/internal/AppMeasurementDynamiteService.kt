// Stand-in for the measurement SDK's service; only its host field (a) is read.
package com.google.android.gms.measurement.internal

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.installations.AppHost

class AppMeasurementDynamiteService : Service() {
    @JvmField var a: AppHost? = null

    override fun onBind(intent: Intent?): IBinder? = null
}
