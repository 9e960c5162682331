// ContextCompat.getColor under the name the lowered code uses; hands on to androidx.core.
package compat

object ContextColors {
    @JvmStatic
    fun getColor(context: android.content.Context, id: Int): Int = androidx.core.content.ContextCompat.getColor(context, id)
}
