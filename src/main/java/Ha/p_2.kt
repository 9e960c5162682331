package Ha

import android.content.res.Resources
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density

/**
 * A modal bottom sheet's state (fcstate.SheetLayoutState; the bank-link and address sheets'): [a]
 * is material's sheet state, starting at [initialValue]; e_2.l shows the sheet and reads it.
 */
abstract class p_2(initialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden) {
    @JvmField
    val a = ModalBottomSheetState(initialValue, Density(Resources.getSystem().displayMetrics.density))
}
