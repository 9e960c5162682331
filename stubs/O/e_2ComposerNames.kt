// Obfuscated naming scheme `O.*`: the composer's defaults group and change checks under the
// R8 letters e_2.4's composables call; each hands on to the runtime.
package O

import androidx.compose.runtime.Composer
