// The activity library's back-dispatcher owner under the name the top bar uses; config() is its
// dispatcher.
package app.activity

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner

class ActivityRef(private val owner: OnBackPressedDispatcherOwner) {
    fun config(): OnBackPressedDispatcher = owner.onBackPressedDispatcher
}
