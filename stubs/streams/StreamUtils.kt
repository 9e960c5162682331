// Stand-in for the crash reporter's stream helpers.
package streams

import android.util.Log
import java.io.Closeable
import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun readToString(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("StreamUtils", message, e)
        }
    }
}
