package resolvable

import android.content.Context

/** Text to show the user, resolved against the app's resources when shown. */
interface ResultCodec {
    fun resolve(context: Context): String
}
