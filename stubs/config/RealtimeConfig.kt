// Stand-in for the remote-config service's realtime client (the config server can't be had here):
// it opens no connection.
package config

import android.content.Context
import apps.AppInstance
import ids.IdProvider
import java.util.concurrent.ScheduledExecutorService

interface ConfigFetcher

interface ConfigStorage

interface ConfigMetadata

@Suppress("UNUSED_PARAMETER")
class ConfigConnection(
    app: AppInstance,
    idProvider: IdProvider,
    fetcher: ConfigFetcher,
    storage: ConfigStorage,
    context: Context,
    namespace: String,
    listeners: Set<Any?>,
    metadata: ConfigMetadata,
    executor: ScheduledExecutorService,
) {
    fun start(delayMillis: Long) {
    }
}
