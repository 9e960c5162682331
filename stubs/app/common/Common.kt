// Stand-in for a drawable holder and Kotlin's string concatenation under the names the code uses.
package app.common

import android.graphics.drawable.Drawable

interface DrawableHolder {
    fun get(): Drawable
}

object Strings {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("")
}
