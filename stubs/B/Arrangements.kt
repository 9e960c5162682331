// Obfuscated naming scheme: the foundation's arrangements under
// their R8 names; each hands on to androidx.compose.foundation.layout.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy([space] dp). */
fun h_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
