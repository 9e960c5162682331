// kotlinx-coroutines' MutableStateFlow under the names the code uses.
package flowstate

import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableValue = MutableStateFlow<Any?>

object MutableValues {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun of(value: Any?): MutableValue = MutableStateFlow(value)
}

/** Sets the value. */
fun MutableValue.update(value: Any?) {
    this.value = value
}
