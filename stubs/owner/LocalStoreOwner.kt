// LocalViewModelStoreOwner.current with the composer passed explicitly (lifecycle-viewmodel-compose).
package owner

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import lowered.Lowered

object LocalStoreOwner {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = Lowered.value(composer) { LocalViewModelStoreOwner.current }
}
