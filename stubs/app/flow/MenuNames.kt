// Naming scheme `app.flow.*`: material's dropdown menu margin and modal sheet values.
package app.flow

import androidx.compose.ui.unit.dp

object DropdownMenus {
    /** The menu's distance from the window's top and bottom edges. */
    val menuVerticalMargin = 48.dp
}

typealias SheetVisibility = androidx.compose.material.ModalBottomSheetValue
