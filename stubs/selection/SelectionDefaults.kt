// The foundation library's text-selection magnifier spring under the name the lowered code uses.
package selection

import androidx.compose.foundation.text.selection.MagnifierSpringSpec

object SelectionDefaults {
    @JvmField
    val handleSpec = MagnifierSpringSpec
}
