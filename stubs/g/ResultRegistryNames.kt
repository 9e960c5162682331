// Obfuscated naming scheme: the activity library's LocalActivityResultRegistryOwner under its R8 name.
package g

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composer
import lowered.Lowered

object j {
    /** LocalActivityResultRegistryOwner.current: the registry the composed screen registers its launchers with. */
    @JvmStatic
    fun a(composer: Composer): ActivityResultRegistryOwner? = Lowered.value(composer) { LocalActivityResultRegistryOwner.current }
}
