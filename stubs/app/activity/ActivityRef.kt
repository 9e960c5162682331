// The activity library's back-dispatcher owner under the name the top bar uses; backDispatcher()
// is its dispatcher.
package app.activity

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner

class ActivityRef(private val owner: OnBackPressedDispatcherOwner) {
    fun backDispatcher(): OnBackPressedDispatcher = owner.onBackPressedDispatcher
}
