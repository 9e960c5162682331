/*
 * Writes an incoming value into one MutableState, with the tag choosing how the value is converted
 * first. Most tags store the value cast or repacked, tag 4 can only set true, and the final branch
 * turns a packed pixel size into a height in dp.
 */
package app.ui.lambda2

import android.content.res.Configuration
import android.content.res.Resources
import geometry.PackedOffset
import layout.Coordinates
import motion.MotionDefaults
import platform.PlatformLocals
import textlayout.LayoutResult
import units.DpValue
import units.PixelSize
import androidx.compose.runtime.MutableState

class StateSetterLambda(val state: MutableState<Any?>, val tag: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (tag) {
            0 -> {
                val packedValue = androidx.compose.ui.layout.a_2.o(it as Coordinates)
                state.value = PackedOffset(packedValue)
            }
            1 -> {
                state.value = it as List<*>
            }
            2 -> {
                // Stores a copy, so later changes to the passed Configuration do not alter the
                // stored value.
                val configuration = Configuration(it as Configuration)
                val configurationLocal = PlatformLocals.configuration
                state.value = configuration
            }
            3, 5 -> {
                state.value = it as LayoutResult
            }
            4 -> {
                // Only exactly 0 sets the state; any other value leaves it as it was, so this
                // branch never sets it back to false.
                if ((it as Number).toFloat() == 0f) {
                    val motionSpec = MotionDefaults.spec
                    state.value = true
                }
            }
            else -> {
                // Lower 32 bits of the packed size hold the height in pixels
                val height = ((it as PixelSize).packedValue and 0xffffffffL).toInt() /
                    Resources.getSystem().displayMetrics.density
                // Uses the system display density: a packed height of 300 px at density 2.0 stores
                // DpValue(150.0).
                state.value = DpValue(height)
            }
        }
    }
}
