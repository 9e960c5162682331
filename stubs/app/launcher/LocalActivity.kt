// The activity library's LocalOnBackPressedDispatcherOwner under the name the top bar uses.
package app.launcher

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import app.activity.ActivityRef
import lowered.Lowered

object LocalActivity {
    @JvmStatic
    fun current(composer: Composer): ActivityRef? = Lowered.value(composer) { LocalOnBackPressedDispatcherOwner.current }?.let(::ActivityRef)
}
