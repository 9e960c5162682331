// Obfuscated naming scheme (MAP 1.4): the activity library's back dispatcher under its R8 name.
package f

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

typealias z_2 = OnBackPressedDispatcher

/** addCallback(owner, callback). */
fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)
