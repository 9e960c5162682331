package fcstate

import androidx.compose.material.ModalBottomSheetValue

/** The state of a sheet's layout (the bank-link sheet's, the address sheet's): Ha.p_2 under its other name. */
class SheetLayoutState(initialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden) : Ha.p_2(initialValue)
