// CreationExtras.Empty under the name ChallengeUtils.2 uses.
package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
