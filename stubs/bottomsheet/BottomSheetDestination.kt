// Stand-in for the material navigation library's bottom-sheet destination (not served here): its
// content, lowered, shown in the sheet's column for a back-stack entry.
package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class BottomSheetDestination(@JvmField val content: (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit)
