// Obfuscated naming scheme (MAP 1.4): the activity library's result registry owner and a lifecycle
// observer under their R8 names.
package i

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract

typealias i_2 = ActivityResultRegistryOwner

typealias e_2 = androidx.lifecycle.LifecycleObserver

/** activityResultRegistry. */
fun ActivityResultRegistryOwner.E(): ActivityResultRegistry = activityResultRegistry

/** register(key, contract, callback). */
fun <I, O> ActivityResultRegistry.c(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
    register(key, contract, callback)

/** ActivityResultLauncher. */
typealias d_2 = ActivityResultLauncher<*>
