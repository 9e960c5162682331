// Stand-in for the Kotlin string builder helper under its renamed owner.
package util

object MiscUtils {
    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)
}
