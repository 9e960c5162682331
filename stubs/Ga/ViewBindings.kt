// Obfuscated naming scheme: the view binding library's findChildViewById under its R8 name, and
// the value a view binding action hands on.
package Ga

import android.view.View
import android.view.ViewGroup

object e_2 {
    /** The error of a failed fetch, null otherwise. */
    @JvmStatic
    fun a1(result: app.async.Async<*>): Throwable? = (result as? app.async.Fail<*>)?.error

    /** The view with [id] among [rootView]'s children (each searched), null when none has it. */
    @JvmStatic
    fun U0(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}

/** The value a forwarding action hands on unchanged. */
typealias j1_2 = Any
