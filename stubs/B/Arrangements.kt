// Obfuscated naming scheme: the foundation's arrangements under
// their R8 names; each hands on to androidx.compose.foundation.layout.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement: [a] Start, [c] Top, [e] Center (in the library's order: Start, End, Top, Bottom, Center). */
object k_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** Arrangement.spacedBy([space] dp). */
fun h_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
