// The activity library's LocalActivityResultRegistryOwner as the lowered code reads it.
package g

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composer
import lowered.Lowered

object ResultRegistryOwners {
    /** LocalActivityResultRegistryOwner.current: the registry the composed screen registers its launchers with. */
    @JvmStatic
    fun current(composer: Composer): ActivityResultRegistryOwner? = Lowered.value(composer) { LocalActivityResultRegistryOwner.current }
}
