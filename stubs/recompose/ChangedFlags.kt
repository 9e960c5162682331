// The Compose runtime's updateChangedFlags under the name the code uses (MAP 1.4).
package recompose

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
