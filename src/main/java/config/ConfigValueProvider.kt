/*
 * Produces a value from the RemoteConfig held by a lazy source, with the type code choosing which:
 * a boolean prefix check for type 1, otherwise a string field.
 */
package config

import callbacks.Action
import kotlin.jvm.internal.Lambda
import providers.LazyValue
import remote.RemoteConfig
import textutil.StringUtils

class ConfigValueProvider(
    val sourceProvider: LazyValue,
    val type: Int
) : Lambda<Any?>(0), Action {
    override fun invoke(): Any? {
        return when (type) {
            0, 2, 4 -> resolveString()
            // Type 1 checks the key for the "pk_live" prefix.
            1 -> {
                val config = sourceProvider.get() as RemoteConfig
                StringUtils.startsWith(config.publishableKey, "pk_live")
            }
            else -> resolveString()
        }
    }

    /**
     * Types 0, 2 and 4 read publishableKey, and any other type, such as 3, reads secondaryValue.
     */
    fun resolveString(): String = when (type) {
        0, 2, 4 -> (sourceProvider.get() as RemoteConfig).publishableKey
        else -> (sourceProvider.get() as RemoteConfig).secondaryValue
    }
}
