// Obfuscated naming scheme: the library members SuspendStepper calls unimported from
// its own package, under their R8 letters; each hands on to the library.
package app.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.async.Success

/** y of a packed Offset. */
fun Offset.Companion.e(offset: Long): Float = Offset(offset).y

/** Animatable.value. */
fun Animatable<*, *>.c(): Any? = value

/** Animatable.snapTo. */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.d(value: Any?) = (this as Animatable<Any?, AnimationVector>).snapTo(value)

/** State.value. */
fun State<*>.getValue(): Any? = value

/** The value of a success. */
val Success<*>.b: Any? get() = invoke()
