package U8

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The native bank-link sheet's view model: an error handed to it ends the flow with that error. */
open class x_2 : ViewModel() {
    @JvmField
    val error = MutableStateFlow<Throwable?>(null)

    fun n(error: Throwable) {
        this.error.value = error
    }
}
