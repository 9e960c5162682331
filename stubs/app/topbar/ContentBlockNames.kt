// Library members that ContentBlockLambda calls on the R8 class d_2: the material
// button's default elevation and colours.
package app.topbar

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composer
import lowered.Lowered

internal fun com.bumptech.glide.d_2.R(composer: Composer) = Lowered.value(composer) { ButtonDefaults.elevation() }

internal fun com.bumptech.glide.d_2.z(composer: Composer) = Lowered.value(composer) { ButtonDefaults.buttonColors() }
