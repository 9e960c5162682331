// Obfuscated naming scheme: the view binding composable's release step under its R8 name:
// each fragment in a FragmentContainerView leaves the fragment manager with the view.
package u0

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

@Suppress("UNUSED_PARAMETER")
class O_2(private val fragmentManager: FragmentManager?, kind: Int) : (FragmentContainerView) -> Unit {
    override fun invoke(container: FragmentContainerView) {
        val manager = fragmentManager ?: return
        val fragment = manager.findFragmentById(container.id)
        if (fragment != null && !manager.isStateSaved) {
            manager.beginTransaction().remove(fragment).commitNow()
        }
    }
}
