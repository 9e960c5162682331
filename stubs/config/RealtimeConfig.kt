// Stand-in for the remote-config service's realtime client (the config server can't be had here):
// it keeps what it is given and opens no connection; start records the requested delay.
package config

import android.content.Context
import apps.AppInstance
import ids.IdProvider
import java.util.concurrent.ScheduledExecutorService

interface ConfigFetcher

interface ConfigStorage

interface ConfigMetadata

class ConfigConnection(
    val app: AppInstance,
    val idProvider: IdProvider,
    val fetcher: ConfigFetcher,
    val storage: ConfigStorage,
    val context: Context,
    val namespace: String,
    val listeners: Set<Any?>,
    val metadata: ConfigMetadata,
    val executor: ScheduledExecutorService,
) {
    val starts = mutableListOf<Long>()

    fun start(delayMillis: Long) {
        starts += delayMillis
    }
}
