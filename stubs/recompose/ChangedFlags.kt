// The Compose runtime's updateChangedFlags under the name the code uses.
package recompose

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
