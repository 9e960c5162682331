// Obfuscated naming scheme: material's sheet state read through to its current value, under the R8
// names e_2.l reads (state.a.b.h.value); hands on to androidx.compose.material.
package Ha

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State

/** The sheet state's drag state (material keeps it internal): the sheet state itself, read for [h]. */
val ModalBottomSheetState.b: ModalBottomSheetState get() = this

/** The sheet's current value, as a state read in the snapshot. */
val ModalBottomSheetState.h: State<ModalBottomSheetValue>
    get() = object : State<ModalBottomSheetValue> {
        override val value get() = currentValue
    }
