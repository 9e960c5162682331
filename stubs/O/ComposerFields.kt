// Obfuscated naming scheme `O.*`: more of the composer's members under their R8 letters;
// each hands on to the runtime.
package O

import androidx.compose.runtime.Composer
