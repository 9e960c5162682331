// Stand-in for the compat form of platform insets; the platform value serves as it is.
package app.insets

import android.graphics.Insets

object InsetBounds {
    @JvmStatic
    fun of(insets: Insets): Any = insets
}
