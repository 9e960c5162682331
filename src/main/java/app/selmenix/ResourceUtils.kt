package app.selmenix

import android.content.Context
import android.util.TypedValue

object ResourceUtils {
    /** The value that [context]'s theme gives [attr], or null when the theme does not set it. */
    @JvmStatic
    fun resolveTypedValue(context: Context, attr: Int): TypedValue? {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue else null
    }
}
