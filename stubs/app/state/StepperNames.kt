// Obfuscated naming scheme: the library members SuspendStepper calls unimported from
// its own package, under their R8 letters; each hands on to the library.
package app.state

import addressinput.AddressDetails
import addressmodel.PostalAddress
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.async.Fail
import app.async.Success

/** Offset.packedValue. */
val Offset.a: Long get() = packedValue

/** y of a packed Offset. */
fun Offset.Companion.e(offset: Long): Float = Offset(offset).y

/** Animatable.value. */
fun Animatable<*, *>.c(): Any? = value

/** Animatable.snapTo. */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.d(value: Any?) = (this as Animatable<Any?, AnimationVector>).snapTo(value)

/** The press a release or cancel ends. */
val PressInteraction.Release.a: PressInteraction.Press get() = press
val PressInteraction.Cancel.a: PressInteraction.Press get() = press

/** The hover an exit ends. */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter

/** The focus an unfocus ends. */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus

/** The drag a stop or cancel ends. */
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val DragInteraction.Cancel.a: DragInteraction.Start get() = start

/** State.value. */
fun State<*>.getValue(): Any? = value

/** RippleAlpha's dragged, focused and hovered alphas. */
val RippleAlpha.a: Float get() = draggedAlpha
val RippleAlpha.b: Float get() = focusedAlpha
val RippleAlpha.c: Float get() = hoveredAlpha

/** The value of a success and the error of a failure. */
val Success<*>.b: Any? get() = invoke()
val Fail<*>.b: Throwable get() = error

/** The address of the details and the first line of an address. */
val AddressDetails.b: PostalAddress? get() = address
val PostalAddress.c: String? get() = line1
