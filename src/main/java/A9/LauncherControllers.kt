package A9

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

/** The callback that hands an instant-debits result on to [onResult]. */
@Suppress("UNUSED_PARAMETER")
class e_2(kind: Int, private val onResult: (Any?) -> Unit) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) = onResult(result)
}

/** The instant-debits launcher: [a] the registered launcher, [b] its hosting surface. */
class f_2(@JvmField val a: ActivityResultLauncher<Any?>, @JvmField val b: Any?)

/** The bank account launcher: [a] the registered launcher, [b] its hosting surface. */
class d_2(@JvmField val a: ActivityResultLauncher<Any?>, @JvmField val b: Any?)
