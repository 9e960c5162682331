package u0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** A holder of a float that a flow drives: [a] keeps the latest value. */
class v0_2 {
    @JvmField
    val a = FloatValue()

    class FloatValue {
        var value by mutableFloatStateOf(0f)
            private set

        fun k(value: Float) {
            this.value = value
        }
    }
}
