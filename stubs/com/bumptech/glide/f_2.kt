// Stand-in for library functions that R8 merged into one class under this name;
// each member hands on to the library it stands for. R8 also moved the checkout's payment-method
// button here (y), written from its callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.checkout.theme.PaymentMethodStyle
import app.checkout.ui.ButtonForwarder
import app.checkout.ui.ItemBorderStyle
import app.checkout.ui.ItemColors
import app.checkout.ui.ItemIcon
import app.checkout.ui.PaymentMethodItemComposable
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import lowered.Lowered
import kotlinx.coroutines.flow.StateFlow
import screens.ContentGroup

object f_2 {
    /** cancelConsumed: cancels a channel that was read to its end or whose reader failed with [cause]. */
    @JvmStatic
    fun Z(channel: ReceiveChannel<*>, cause: Throwable?) = channel.cancel(
        cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) }
    )

    /** An uncaught coroutine exception: to the platform's handlers and the thread's uncaught handler. */
    @JvmStatic
    fun H0(context: CoroutineContext, exception: Throwable) = handleUncaughtCoroutineException(context, exception)

    /** The frame clock of [context]. */
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic
    fun E0(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /**
     * The payment-method button of the checkout's row, lowered: [width] dp wide, marked selected
     * when [selected], its border twice as wide and in the style's selected colour then; clicks
     * run [onClick] while [enabled]. It recomposes through ButtonForwarder.
     */
    @JvmStatic
    fun y(
        width: Float,
        iconRes: Int,
        iconDescription: String,
        style: PaymentMethodStyle,
        label: String,
        selected: Boolean,
        enabled: Boolean,
        tintIcon: Boolean,
        modifier: Modifier,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer.startRestartGroup(0x5061794d)
        Lowered.compose(c) {
            Box(modifier.width(Dp(width)).semantics(mergeDescendants = true) { this.selected = selected }) {
                PaymentMethodItemComposable(
                    { onClick() },
                    enabled,
                    ItemBorderStyle(style.cornerRadius, if (selected) style.borderWidth * 2 else style.borderWidth),
                    ItemColors(if (selected) style.selectedBorderColor else style.borderColor),
                    style.background,
                    label,
                    ItemIcon(iconRes, iconDescription, tintIcon),
                    enabled,
                    {},
                ).invoke(currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope(
            ButtonForwarder(width, iconRes, iconDescription, style, label, selected, enabled, tintIcon, modifier, { onClick() }, changed, defaults)
        )
    }

    /** collectAsState: the flow's latest value as a state. */
    @JvmStatic
    fun e0(flow: StateFlow<*>, composer: Composer): androidx.compose.runtime.State<*> = Lowered.value(composer) { flow.collectAsState() }

    /** A content group's content, given [values]. */
    @JvmStatic
    fun A(group: ContentGroup, values: Map<*, *>, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) =
        group.content(values, composer, changed)

    /** checkRadix: [radix] when it is a radix that Character.digit takes (2 to 36), else throws. */
    @JvmStatic
    fun d0(radix: Int): Int = kotlin.text.checkRadix(radix)

    /** Link's card-edit route (R8 moved its call here): the project's card-edit screen. */
    @JvmStatic
    fun i(composer: Composer, changed: Int) = screens.CertificateUtils.cardEditScreen(composer, changed)

    /** LocalSoftwareKeyboardController.current. */
    @JvmStatic
    fun e1(composer: Composer): androidx.compose.ui.platform.SoftwareKeyboardController? =
        lowered.Lowered.value(composer) { androidx.compose.ui.platform.LocalSoftwareKeyboardController.current }
}

/** withFrameNanos on an explicit continuation: the frame's result, or COROUTINE_SUSPENDED until it comes. */
fun MonotonicFrameClock.e(onFrame: (Long) -> Unit, continuation: Continuation<Any?>): Any? =
    (suspend { withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
