// Obfuscated naming scheme: the activity library's LocalActivityResultRegistryOwner and its ActionLambda
// (the effect that registers a launcher) under their R8 names.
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

typealias f_2 = app.launcher.ActionLambda
