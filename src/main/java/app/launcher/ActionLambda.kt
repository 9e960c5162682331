/*
 * Packs many one-argument callbacks into one class. The constructor stores three untyped captures
 * and a switchId, and invoke casts its argument and the captures to the types that id expects
 * before running the matching body. Several ids go through a helper method that branches on
 * switchId again, so what an id does depends on the branch it reaches in invoke and then in the
 * helper. The bodies cover back-press and lifecycle registration, graphics-layer values,
 * text-field drawing and key commands, scrolling, badge placement, semantics, navigation and
 * payment hand-offs. The three captures are the only state, and an id given captures of other
 * types fails at the first cast.
 */
package app.launcher

import A0.B_2

import A8.p_2

import C.y_2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import G0.F_2

import H.K0_2
import H.x0_2

import J8.t_2

import K.Y1_2
import K.s_2

import O8.P0_2

import V9.u_2

import X9.E_2

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material.BadgeHorizontalOffset
import androidx.compose.material.BadgeRadius
import androidx.compose.material.BadgeWithContentHorizontalOffset
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.DialogNavigator
import androidx.viewbinding.ViewBinding

import androidx.lifecycle.RemoveObserverRunnable
import androidx.navigation.navigatorState

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity


import java.util.Date
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import q8.m_2
import q8.o_2
import q8.r_2

import u6.w_2

import w.x_2

import w5.v0_2

import x.O_2

import A0.*
import C.*
import Dc.*
import kotlinx.coroutines.channels.Channel
import G0.*
import H.*
import J.*
import K.*
import W2.*
import androidx.fragment.app.*
import androidx.lifecycle.*
import app.compose.*
import d0.*
import e0.*
import g0.*
import r0.*
import state.*
import z.*
import kotlin.math.abs
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import d7.CollectionsUtils

/** Several merged one-argument lambdas; [switchId] selects the body that runs. */
class ActionLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val switchId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Serves ids 0, 1, 16 and 27 from invoke. Id 27 has no branch of its own, so it runs the else
     * body. Each branch ends in an expression, and that value is returned as the
     * DisposableEffectResult the effect scope keeps.
     */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        // Only 0, 1 and 16 are matched here. Every other id that calls this method gets the
        // bank-account launcher setup in the else branch.
        return when (switchId) {
            0 -> {
                // The three captures are cast in a fixed order: dispatcher first, then lifecycle
                // owner, then callback. Captures stored in a different order fail at these casts.
                val dispatcher = firstCapture as androidx.activity.OnBackPressedDispatcher
                val lifecycleOwner = secondCapture as androidx.lifecycle.LifecycleOwner
                val callback = thirdCapture as androidx.activity.OnBackPressedCallback

                // The lifecycle-owner form of addCallback ties the callback to the owner's
                // lifecycle, so the dispatcher only treats it as registered while that owner is
                // started.
                dispatcher.addCallback(lifecycleOwner, callback)
                // The result is built from the same callback and the number 1, and it becomes the
                // effect's DisposableEffectResult.
                g.RemoveBackCallback(callback, 1)
            }

            1 -> {
                // Passes the list, the second capture and the x_2 third capture to w.j, and
                // returns w.j's value as the effect result.
                w.j(firstCapture as SnapshotStateList<Any?>, secondCapture, thirdCapture as x_2)
            }

            16 -> {
                // For id 16 the first capture is the same kind of SnapshotStateList as in id 1,
                // but the other two captures are a back-stack entry and a DialogNavigator.
                val entries = firstCapture as SnapshotStateList<Any?>
                val backStackEntry = secondCapture as androidx.navigation.NavBackStackEntry
                // The entry is appended before w.j runs, so w.j already finds it in the list.
                // Adding the same entry again would put it in the list twice, because a
                // SnapshotStateList does not drop duplicates.
                entries.add(backStackEntry)

                val navigator = thirdCapture as DialogNavigator
                // Same w.j name as in id 1, but called with the navigator, the entry and the list.
                // Its value is the effect result.
                w.j(navigator, backStackEntry, entries)
            }

            else -> {
                // The first capture, E_2, carries the configuration and receives the finished
                // controller in its B field.
                val launcher = firstCapture as E_2
                // The second capture only has to supply an ActivityResultRegistry, so any
                // ActivityResultRegistryOwner can host the launcher.
                val contentHost = secondCapture as androidx.activity.result.ActivityResultRegistryOwner

                // Two config fields drive the rest of the branch. The a flag picks which contract
                // key and controller type are used, and l is passed to whichever controller is
                // built.
                val config = launcher.d
                val isInstantDebits = config.a
                val hostedSurface = config.l

                // Both arms register a CollectBankAccountContract, but under different keys and
                // with different result wrappers. The a flag from the config decides the arm. For
                // example, a = true registers under the instant-debits key and wraps the handle
                // with A9.f_2.
                val controller = if (isInstantDebits) {
                    // The registration callback is A9.e_2 built from 0 and an h_2 lambda with 4
                    // around the launcher. The else arm uses N8.k_2 with 1 and an h_2 lambda with
                    // 5.
                    val handle = contentHost.activityResultRegistry
                        .register(
                            "CollectBankAccountForInstantDebitsLauncher",
                            CollectBankAccountContract(),
                            A9.e_2(0, X9.h_2(launcher, 4))
                        )
                    // The instant-debits handle and the hosted-surface value go into A9.f_2. The
                    // other arm uses A9.d_2 with the same two inputs.
                    A9.f_2(handle, hostedSurface)
                } else {
                    // This register call passes no LifecycleOwner. A handle registered this way
                    // stays registered until unregister is called on it.
                    val handle = contentHost.activityResultRegistry
                        .register(
                            "CollectBankAccountLauncher",
                            CollectBankAccountContract(),
                            N8.k_2(1, X9.h_2(launcher, 5))
                        )
                    // The controller type for the standard bank-account flow. Whichever arm runs,
                    // the result is assigned to launcher.B next.
                    A9.d_2(handle, hostedSurface)
                }

                // The controller is stored on the launcher before O_2 is built, so anything O_2
                // does with the launcher can already reach launcher.B.
                launcher.B = controller
                // The third capture is cast to X9.l_2 only after registration, so a wrong third
                // capture fails after the registration above has already been made.
                val lifecycleOwner = thirdCapture as X9.l_2

                // The O_2 value, built from 12, the lifecycle owner and the launcher, is returned
                // as the effect's DisposableEffectResult.
                O_2(12, lifecycleOwner, launcher)
            }
        }
    }

    /**
     * Serves ids 18 and 20. Id 18 adds keyed icon and header items and then either one item per
     * section or a fallback. Id 20 runs the else branch, which adds up to three unkeyed items.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildLazyLayout(scope: y_2) {
        when (switchId) {
            // Id 18: the first capture (r_2) supplies the frame engine through a.a() and the e
            // value used by each section item. The second capture is an optional element, and the
            // third is a click callback.
            18 -> {
                val animatedBorderEngine = firstCapture as r_2
                // The value returned by a.a() must be a P0_2, or this cast fails before any item
                // is added.
                val frameEngine = animatedBorderEngine.a.a() as P0_2
                val element = secondCapture as o_2?
                val clickAction = thirdCapture as (Any?) -> Unit

                // Adds the item keyed "icon", whose content is a k_2 lambda with 1 around the
                // frame engine. The trailing 2 is also passed to the "header" call.
                scope.b(
                    "icon",
                    com.bumptech.glide.d_2.K(
                        -2135426354,
                        q8.k_2(frameEngine, 1),
                        true
                    ),
                    2
                )

                // The "header" item gets the element even when it is null, so the header content
                // must cope with a missing element.
                scope.b(
                    "header",
                    com.bumptech.glide.d_2.K(
                        -174756233,
                        q8.k_2(element, 2),
                        true
                    ),
                    2
                )

                // A non-null element gives one list item per entry of element.b, and a null
                // element gives a single a call instead. For example, three sections make c1
                // receive the count 3.
                if (element != null) {
                    // m_2.c and m_2.b are fixed values read from m_2. Each is paired with the same
                    // sections list in its own n_2 lambda, with 0 and 1 telling the two lambdas
                    // apart.
                    val layoutInfo = m_2.c
                    val contentType = m_2.b
                    // The section list gives the item count, both n_2 lambdas and the p_2 content
                    // lambda, so all four see the same list.
                    val sections = element.b

                    (scope as C.i_2).c1(
                        sections.size,
                        q8.n_2(0, sections, layoutInfo),
                        q8.n_2(1, sections, contentType),
                        com.bumptech.glide.d_2.K(
                            -632812321,
                            p_2(
                                sections,
                                animatedBorderEngine.e,
                                clickAction,
                                2
                            ),
                            true
                        )
                    )
                } else {
                    // With no element, q8.O_2.b is passed to a in place of the section items. The
                    // icon and header items above are still added.
                    scope.a(q8.O_2.b)
                }
            }

            else -> {
                // Id 20: the header lambda is optional. When it is null, only the two string items
                // are added, each with a null key and the trailing 3.
                val header = firstCapture as ((Any?, Any?) -> Unit)?
                if (header != null) {
                    // The header item wraps the two-argument lambda in u8.i_2 with 0.
                    scope.b(
                        null,
                        com.bumptech.glide.d_2.K(
                            1491472909,
                            u8.i_2(0, header),
                            true
                        ),
                        3
                    )
                }
                // The second capture must be a String. It is wrapped by Y1_2 with 3.
                scope.b(
                    null,
                    com.bumptech.glide.d_2.K(
                        1547456032,
                        Y1_2(secondCapture as String, 3),
                        true
                    ),
                    3
                )
                // Same form as the item above but with the third capture and 4, so the two Y1_2
                // values differ in that number.
                scope.b(
                    null,
                    com.bumptech.glide.d_2.K(
                        260799369,
                        Y1_2(thirdCapture as String, 4),
                        true
                    ),
                    3
                )
            }
        }
    }

    /**
     * Serves switchIds 2 and 11. The captures swap roles: alpha is read from the first capture in 2
     * and from the third otherwise, and z from the third in 2 and from the first otherwise.
     */
    fun applyGraphicsLayer(scope: GraphicsLayerScope) {
        // Only id 2 takes the first branch. Id 11, and any other caller, takes the else branch.
        when (switchId) {
            2 -> {
                val alpha = firstCapture as State<Any?>
                // The State must hold a Number. toFloat accepts Int, Double or Float values alike,
                // so the producer's numeric type does not matter.
                scope.alpha = (alpha.value as Number).toFloat()
                val scale = secondCapture as State<Any?>
                // One value feeds both scaleX and scaleY, so the two stay equal.
                scope.scaleX = (scale.value as Number).toFloat()
                scope.scaleY = (scale.value as Number).toFloat()
                // z is taken from the a field of the TransformOrigin held in the third capture.
                // Any other value type fails at the cast.
                scope.z = ((thirdCapture as State<Any?>).value as TransformOrigin).a
            }

            else -> {
                // The scale read is the same as in id 2. Only alpha and z move between the first
                // and third captures.
                val scale = secondCapture as State<Any?>
                scope.scaleX = (scale.value as Number).toFloat()
                scope.scaleY = (scale.value as Number).toFloat()
                scope.alpha = ((thirdCapture as State<Any?>).value as Number).toFloat()
                // This branch needs the first capture to be a MutableState, which is narrower than
                // the State cast used in id 2.
                scope.z = ((firstCapture as MutableState<Any?>).value as TransformOrigin).a
            }
        }
    }

    /**
     * Serves ids 19, 21, 22 and 23. Each builds an event from the second capture (a String) and
     * the third (a Date) and passes it to the first capture's g method. The label argument is not
     * read. The presenter type, the event class and its trailing number vary by id.
     */
    fun onLabelChanged(label: String) {
        when (switchId) {
            // Id 19 uses a q8.J_2 presenter and a q8.C_2 event with 0.
            19 -> {
                val presenter: U8.H_2 = firstCapture as q8.J_2
                val event = q8.C_2(secondCapture as String, thirdCapture as Date, 0)
                presenter.g(event)
            }

            // Id 21 uses the same event class as id 19 with 1 and a v8.z_2 presenter.
            21 -> {
                val presenter: U8.H_2 = firstCapture as v8.z_2
                val event = q8.C_2(secondCapture as String, thirdCapture as Date, 1)
                presenter.g(event)
            }

            // Id 22 uses the same event class with 2 and a B8.E_2 presenter.
            22 -> {
                val presenter: U8.H_2 = firstCapture as B8.E_2
                val event = q8.C_2(secondCapture as String, thirdCapture as Date, 2)
                presenter.g(event)
            }

            else -> {
                val presenter: U8.H_2 = firstCapture as t_2
                val event = J8.p_2(secondCapture as String, thirdCapture as Date, 1)
                presenter.g(event)
            }
        }
    }

    /**
     * Serves 13 and 14, and the else branch is the 14 body. A completion without a cause hands
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    fun onError(error: Throwable?) {
        // Only id 13 has a branch of its own. Id 14 and any other caller take the else branch.
        when (switchId) {
            // The order is fixed: the first capture is told about the error, the channel is
            // closed, and then leftovers are drained. Because the channel is already closed when
            // the loop runs, further sends fail and the loop can empty what remains.
            13 -> {
                (firstCapture as (Any?) -> Any?).invoke(error)
                // The w_2 holder's d field must be a Channel. It is read again on every pass
                // rather than kept in a local.
                val channelHolder = secondCapture as w_2

                (channelHolder.d as Channel<Any?>).close(error)
                // Hands every element still queued to the third capture together with the error.
                while (true) {
                    // tryReceive never suspends, so the loop runs synchronously inside this
                    // callback until nothing is left.
                    val received = (channelHolder.d as Channel<Any?>).tryReceive()
                    // A failed result, meaning the channel is empty or closed and drained, maps to
                    // null. A queued null element also maps to null, so null ends the loop in both
                    // cases.
                    val queuedValue = when (received.isFailure) {
                        true -> null
                        else -> received.getOrNull()
                    }

                    // Example: with "a" and "b" queued, the third capture is invoked with ("a",
                    // error) and then ("b", error), and the next tryReceive fails and ends the
                    // loop.
                    if (queuedValue == null) break
                    (thirdCapture as (Any?, Any?) -> Any?).invoke(queuedValue, error)
                }
            }

            else -> {
                // Id 14: the observer is removed from the lifecycle, either directly or through
                // the dispatcher.
                val dispatcher = firstCapture as CoroutineDispatcher
                // The same empty context is passed both to isDispatchNeeded and to dispatch.
                val context = kotlin.coroutines.EmptyCoroutineContext

                // When isDispatchNeeded is true for this context, the b call runs later through dispatcher.dispatch.
                // Otherwise it runs inline here.
                when (dispatcher.isDispatchNeeded(context)) {
                    // The RemoveObserverRunnable gets the same lifecycle and observer as the
                    // inline branch, plus the number 1.
                    true -> dispatcher.dispatch(
                        context,
                        RemoveObserverRunnable(secondCapture as androidx.lifecycle.Lifecycle, thirdCapture as androidx.lifecycle.LifecycleObserver, 1)
                    )

                    else -> (secondCapture as androidx.lifecycle.Lifecycle).removeObserver(thirdCapture as androidx.lifecycle.LifecycleObserver)
                }
            }
        }
    }

    /**
     * Serves id 24 and every id with no branch of its own in invoke, that is, any value outside 0
     * through 28. Id 24 hands a "clickable" annotation's value to a callback, and the other ids
     * open "URL" annotations.
     */
    @Suppress("UNCHECKED_CAST")
    fun onTapAt(position: Long) {
        when (switchId) {
            // In id 24 the layout state is the second capture and the text is the first. The else
            // branch uses the opposite order.
            24 -> {
                // A null layout result makes the tap do nothing.
                val layoutResult = (secondCapture as MutableState<Any?>).value as A0.A_2?
                if (layoutResult != null) {
                    val text = firstCapture as A0.e_2
                    // l maps the tap position to a character offset. Passing that offset as both
                    // start and end asks only for annotations that cover that point.
                    val offset = layoutResult.l(position)
                    // Only the first matching "clickable" range is used, and its a value is what
                    // the third capture receives.
                    val range = text.b(offset, offset, "clickable").firstOrNull() as A0.d_2?
                    if (range != null) {
                        (thirdCapture as (Any?) -> Any?).invoke(range.a)
                    }
                }
            }

            else -> {
                // A null layout value skips the tap here as well.
                val layoutResult = (firstCapture as MutableState<Any?>).value as A0.A_2?
                if (layoutResult != null) {
                    val text = secondCapture as A0.e_2
                    val uriHandler = thirdCapture as UriHandler
                    val offset = layoutResult.l(position)
                    // This query passes no tag, so annotations of any tag come back, and the check
                    // below keeps only those whose d is "URL".
                    val range = text.a(offset, offset).firstOrNull() as A0.d_2?
                    if (range != null && range.d == "URL") {
                        // The annotation's a field must be a String, and it is opened through the
                        // UriHandler from the third capture.
                        uriHandler.openUri(range.a as String)
                    }
                }
            }
        }
    }

    /**
     * Dispatches on switchId. Each branch casts p1 to that id's argument type and either runs a
     * body inline or forwards to a helper. The return value is Unit except for ids 0, 1, 16 and 27
     * (an effect result), 4 (true), 15 (a back-stack entry or null), 25 and 28 (built values).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids 0 through 28 are matched. Any other id falls to the else branch, which handles a
        // tap.
        when (switchId) {
            // Both ids return the effect result from createEffect, but each reaches its own branch
            // there.
            0 -> return createEffect(scope = p1 as DisposableEffectScope)
            1 -> return createEffect(scope = p1 as DisposableEffectScope)

            2 -> {
                applyGraphicsLayer(scope = p1 as GraphicsLayerScope)
                return Unit
            }

            // Id 3 performs one scroll step and cancels the scroll job when the step is not fully
            // consumed.
            3 -> {
                val initialDelta = (p1 as Number).toFloat()
                // When f is true the delta keeps its direction, and when false it is negated. The
                // consumed amount is multiplied by the same sign, so pixels is back in the
                // caller's direction. Example: with f false and delta 10, scrollBy gets -10. If it
                // consumes -6, pixels is 6.
                val signum = if ((firstCapture as z.f_2).f) 1.0f else -1.0f
                val scrollingLogic = secondCapture as ScrollScope
                val pixels = scrollingLogic.scrollBy(signum * initialDelta) * signum
                // The magnitudes are compared. Example: delta 10 with 6 consumed, or delta -10
                // with -6 consumed, cancels.
                if (abs(pixels) < abs(initialDelta)) {
                    // The third capture must be the Job that is running the scroll. Cancelling it
                    // ends that scroll with the message below.
                    val scrollJob = thirdCapture as Job
                    val cancellation = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($pixels < $initialDelta)"
                    )
                    // The cause is set explicitly to null. initCause can only be called once per
                    // throwable.
                    cancellation.initCause(null)
                    scrollJob.cancel(cancellation)
                }
                // Returns Unit whether or not the job was cancelled.
                return Unit
            }

            // Id 4 checks the index against the current item count and then launches a scroll to
            // it.
            4 -> {
                val index = (p1 as Number).toInt()
                // The first capture is a provider that is invoked on each call, so the item count
                // comes from the items current at the time of the call.
                val itemProvider = (firstCapture as () -> Any?).invoke() as C.m_2

                // Valid indices are 0 up to, but not including, the count. With 5 items, index 5
                // and -1 both throw, and no coroutine is launched.
                if (index < 0 || index >= (itemProvider as C.o_2).c()) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $index, it is out of bounds [0, ${(itemProvider as C.o_2).c()})"
                    )
                }

                (secondCapture as CoroutineScope).launch(
                    block = D.J_2(thirdCapture as C.d_2, index, null)
                )
                // launch returns without waiting, so true only means the scroll coroutine was
                // started.
                return true
            }

            // Id 5 stores the new text-field value and keeps a separate text state in step with
            // it.
            5 -> {
                // The F_2 value goes into the second capture whole. Its text, a.a, is compared
                // with and copied into the third capture.
                val textFieldValue = p1 as F_2
                (secondCapture as MutableState<Any?>).value = textFieldValue

                val text = thirdCapture as MutableState<Any?>
                // The comparison runs before the state is overwritten. A null previous text counts
                // as changed. Example: an old value of "ab" and a new value of "ab" give false, so
                // no callback runs.
                val changed = (text.value as String?).let { it != textFieldValue.a.a }
                // The text state is written even when nothing changed, so the write happens on
                // every call.
                text.value = textFieldValue.a.a
                // The first capture only hears about real text changes, not about selection-only
                // updates.
                if (changed) {
                    (firstCapture as (Any?) -> Any?).invoke(textFieldValue.a.a)
                }
                return Unit
            }

            // Id 6 draws a text field: the selection highlight first, then the text, clipped when
            // the layout overflows its size.
            6 -> {
                val drawScope = p1 as DrawScope
                val textFieldState = firstCapture as K0_2
                // With no layout result yet, nothing is drawn at all, neither highlight nor text.
                val layoutResultProxy = textFieldState.c()
                if (layoutResultProxy != null) {
                    val value = secondCapture as F_2
                    val offsetMapping = thirdCapture as G0.q_2
                    val canvas = drawScope.drawContext.canvas
                    val textLayoutResult = layoutResultProxy.a
                    // The highlight uses the paint kept on the field state, so changing that paint
                    // changes the selection colour.
                    val selectionPaint = textFieldState.t
                    val textRange = value.b
                    val multiParagraph = textLayoutResult.b

                    // Selection highlight.
                    if (!B_2.b(textRange)) {
                        // B_2.d and B_2.c give the two ends of the selection. Each is mapped from
                        // original to transformed offsets, so the highlight lines up with the
                        // transformed text that is drawn.
                        val start = offsetMapping.originalToTransformed(B_2.d(textRange))
                        val end = offsetMapping.originalToTransformed(B_2.c(textRange))

                        // A collapsed range, with start equal to end after mapping, draws no
                        // highlight.
                        if (start != end) {
                            val intrinsics = multiParagraph.a

                            // Both ends must lie within the laid-out text, and start must not
                            // exceed end. Otherwise this throws IllegalArgumentException before
                            // any path is built.
                            if (start < 0 || start > end || end > intrinsics.a.a.length) {
                                throw IllegalArgumentException("Start($start) or End($end) is out of range [0..${intrinsics.a.a.length}), or start > end!")
                            }

                            val path = if (start != end) {
                                val paragraphs = multiParagraph.h
                                // R finds the index of the paragraph where start falls, so the
                                // loop begins there and not at the first paragraph.
                                var index = q7.f_2.R(start, paragraphs)
                                val selectionPath = androidx.compose.ui.graphics.a_2.f()
                                val size = paragraphs.size

                                // Walks the paragraphs in order and adds each one's slice of the
                                // selection to one combined path.
                                while (index < size) {
                                    val paragraphInfo = paragraphs[index] as A0.l_2
                                    val paragraphStartIndex = paragraphInfo.b

                                    // Stops at the first paragraph whose start index b is at or
                                    // past end. Example: with end 12 and paragraphs starting at 0,
                                    // 10 and 20, the loop visits 0 and 10 and stops at 20.
                                    if (paragraphStartIndex >= end) break

                                    // Paragraphs whose b equals c are skipped and add nothing to
                                    // the path.
                                    if (paragraphStartIndex != paragraphInfo.c) {
                                        // a converts the whole-text offsets to this paragraph's
                                        // local offsets before they are passed to the platform
                                        // layout.
                                        val paragraphStart = paragraphInfo.a(start)
                                        val paragraphEnd = paragraphInfo.a(end)
                                        val paragraph = paragraphInfo.a
                                        val paragraphText = paragraph.e
                                        // A local range outside the paragraph's text throws
                                        // AssertionError, not the IllegalArgumentException used
                                        // above.
                                        if (paragraphStart < 0 || paragraphStart > paragraphEnd || paragraphEnd > paragraphText.length) {
                                            throw AssertionError("Start($paragraphStart) or End($paragraphEnd) is out of Range(0..${paragraphText.length}), or start > end!")
                                        }

                                        val paragraphPath = Path()
                                        val layout = paragraph.d
                                        // The platform Layout fills paragraphPath with the outline
                                        // of the local range.
                                        layout.d.getSelectionPath(paragraphStart, paragraphEnd, paragraphPath)
                                        // A nonzero f shifts the path down by that many pixels. An
                                        // empty path is left alone.
                                        val topPadding = layout.f

                                        if (topPadding != 0 && !paragraphPath.isEmpty) {
                                            paragraphPath.offset(0.0f, topPadding.toFloat())
                                        }

                                        RectF()

                                        val matrix = Matrix()
                                        // The translation is (0, paragraphInfo.f), so each
                                        // paragraph's path moves down to where that paragraph sits
                                        // in the whole text.
                                        val offset = W6.C_2.s(0.0f, paragraphInfo.f)
                                        matrix.reset()
                                        matrix.setTranslate(d0.c_2.d(offset), d0.c_2.e(offset))
                                        // The matrix is reset first, so only the translation is
                                        // applied to the path.
                                        paragraphPath.transform(matrix)

                                        val origin = d0.c_2.b

                                        // The paragraph path is added at the offset held in
                                        // d0.c_2.b.
                                        selectionPath.a.addPath(
                                            paragraphPath,
                                            d0.c_2.d(origin),
                                            d0.c_2.e(origin)
                                        )
                                    }
                                    // The index advances even for skipped paragraphs, so an empty
                                    // paragraph never stalls the loop.
                                    index++
                                }
                                selectionPath
                            } else {
                                androidx.compose.ui.graphics.a_2.f()
                            }

                            // The combined path is drawn once with the selection paint, before the
                            // text, so the text is drawn on top of the highlight.
                            canvas.drawPath(path, selectionPaint)
                        }
                    }

                    // layoutSize packs the width into the high 32 bits and the height into the low
                    // 32 bits. Example: width 300 and height 40 read back as 300 from shr 32 and
                    // 40 from the low mask.
                    val layoutSize = textLayoutResult.c
                    // Overflow holds when the width is below d, when c is set, or when the height
                    // is below e. Any one of the three is enough.
                    val hasVisualOverflow =
                        (layoutSize shr 32).toInt() < multiParagraph.d || multiParagraph.c || (layoutSize and 0xFFFFFFFFL).toInt() < multiParagraph.e

                    val layoutInput = textLayoutResult.a
                    // Clipping needs both overflow and a false result from v0_2.q for the input's
                    // f with 3.
                    val shouldClip = hasVisualOverflow && !v0_2.q(layoutInput.f, 3)

                    if (shouldClip) {
                        // The clip rectangle starts at d0.c_2.b and spans the packed layout width
                        // and height.
                        val clipBounds = CollectionsUtils.rect(
                            d0.c_2.b,
                            u8.J_2.k(
                                (layoutSize shr 32).toInt(),
                                (layoutSize and 0xFFFFFFFFL).toInt()
                            )
                        )
                        // This save() is matched by restore() in the finally block under the same flag. The
                        // finally keeps them balanced when a draw call throws.
                        canvas.save()
                        canvas.clipRect(clipBounds)
                    }

                    // Missing style parts fall back to TextDecoration.None, Shadow.None and Fill,
                    // so the draw calls never receive null for them.
                    val spanStyle = layoutInput.b.a
                    val textDecoration = spanStyle.m ?: TextDecoration.None
                    val foreground = spanStyle.a
                    val shadow = spanStyle.n ?: Shadow.None
                    val drawStyle = spanStyle.p_3 ?: Fill

                    // The try covers only the text drawing. The clip it pairs with is set up
                    // above.
                    try {
                        val brush = foreground.e()
                        val unspecified = TextForegroundStyle.Unspecified
                        // A non-null brush from e() selects the brush overload. Otherwise the text
                        // is drawn with a single colour.
                        if (brush != null) {
                            // An Unspecified foreground draws at full alpha 1.0. Any other
                            // foreground supplies its own alpha through c().
                            val alpha =
                                if (foreground !== unspecified) foreground.c() else 1.0f
                            A0.i_2.b(
                                textLayoutResult.b,
                                canvas,
                                brush,
                                alpha,
                                shadow,
                                textDecoration,
                                drawStyle,
                            )
                        } else {
                            // An Unspecified foreground falls back to e0.r_2.b. Any other uses its
                            // d() colour.
                            val color =
                                if (foreground !== unspecified) foreground.d() else e0.r_2.b
                            A0.i_2.a(
                                textLayoutResult.b,
                                canvas,
                                color,
                                shadow,
                                textDecoration,
                                drawStyle,
                            )
                        }
                    } finally {
                        if (shouldClip) {
                            canvas.restore()
                        }
                    }
                }
                // Returns Unit whether or not anything was drawn.
                return Unit
            }

            // Id 7 applies edit commands, pushes the resulting value to the input session and
            // reports it.
            7 -> {
                val commands = p1 as List<Nothing>
                // The processor holds the current buffer. apply changes it by the given commands
                // and returns the new value.
                val editProcessor = firstCapture as EditProcessor
                val onValueChange = secondCapture as (Any?) -> Any?
                val inputSession = (thirdCapture as Ref.ObjectRef<*>).element as TextInputSession?

                val textInput = editProcessor.apply(commands)
                // The session is read out of a Ref on every call, so a session stored there later
                // is used from then on. A null session only skips the update.
                if (inputSession != null) {
                    inputSession.updateState(null, textInput)
                }

                // onValueChange runs whether or not a session exists, and it always gets the
                // processor's result.
                onValueChange.invoke(textInput)
                return Unit
            }

            // Id 8 runs a key command. The command is the ordinal of the first capture's H.X_2
            // value, and selection holds the text, range and layout data the command works on.
            8 -> {
                val selection = p1 as J.w_2
                val layoutResult = selection.c
                val layoutResultProxy = selection.i
                val cachedState = selection.e
                // Ordinals 0 to 46 are handled. Higher ones return Unit without touching the
                // selection.
                when ((firstCapture as H.X_2).ordinal) {
                    // Ordinal 0 clears the cached state first. A collapsed range then runs H.x_2.e
                    // on the selection. Otherwise the range collapses to B_2.d when f() is true
                    // and to B_2.c when it is false.
                    0 -> {
                        val collapseLeft = H.x_2.e
                        cachedState.a = null
                        // An empty text skips every move, but the cached state has already been
                        // cleared.
                        if (selection.g.a.length > 0) {
                            if (B_2.b(selection.f)) {
                                collapseLeft.invoke(selection)
                                return Unit
                            }
                            val offset = if (selection.f()) {
                                B_2.d(selection.f)
                            } else {
                                B_2.c(selection.f)
                            }
                            selection.n(offset, offset)
                        }
                    }

                    // Ordinal 1 mirrors 0, with H.x_2.f for a collapsed range and the two ends
                    // chosen the other way round.
                    1 -> {
                        val collapseRight = H.x_2.f
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (B_2.b(selection.f)) {
                                collapseRight.invoke(selection)
                                return Unit
                            }
                            val offset = if (selection.f()) {
                                B_2.c(selection.f)
                            } else {
                                B_2.d(selection.f)
                            }
                            selection.n(offset, offset)
                        }
                    }

                    // Ordinal 2 clears the cached state, then moves to d() when f() is true and to
                    // e() otherwise. A null from either leaves the selection unchanged.
                    2 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            } else {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            }
                        }
                    }

                    // Ordinal 3 is ordinal 2 with d() and e() swapped.
                    3 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            } else {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            }
                        }
                    }

                    // Ordinals 4 to 7 each call one selection method directly, with no clearing of
                    // the cached state and no empty-text check here.
                    4 -> selection.i()

                    5 -> selection.j()

                    6 -> selection.l()

                    7 -> selection.k()

                    // Ordinal 8 calls l() when f() is true and k() otherwise. Ordinal 9 swaps the
                    // two.
                    8 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                selection.l()
                            } else {
                                selection.k()
                            }
                        }
                    }

                    9 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                selection.k()
                            } else {
                                selection.l()
                            }
                        }
                    }

                    // Ordinals 10 and 11 call g with the layout result and -1 or 1. They need
                    // non-empty text and a layout result, and unlike most other ordinals they
                    // leave the cached state as it is.
                    10 -> {
                        if (selection.g.a.length > 0 && layoutResult != null) {
                            val offset = selection.g(layoutResult, -1)
                            selection.n(offset, offset)
                        }
                    }

                    11 -> {
                        if (selection.g.a.length > 0 && layoutResult != null) {
                            val offset = selection.g(layoutResult, 1)
                            selection.n(offset, offset)
                        }
                    }

                    // Ordinals 12 and 13 do the same with h and the layout proxy. A null proxy
                    // skips the move.
                    12 -> {
                        if (selection.g.a.length > 0 && layoutResultProxy != null) {
                            val offset = selection.h(layoutResultProxy, -1)
                            selection.n(offset, offset)
                        }
                    }

                    13 -> {
                        if (selection.g.a.length > 0 && layoutResultProxy != null) {
                            val offset = selection.h(layoutResultProxy, 1)
                            selection.n(offset, offset)
                        }
                    }

                    // Ordinal 14 collapses to offset 0, and ordinal 15 to the text length.
                    // Example: text "hello" gives (5, 5).
                    14 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            selection.n(0, 0)
                        }
                    }

                    15 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            val length = selection.g.a.length
                            selection.n(length, length)
                        }
                    }

                    // Ordinals 16 to 18 call methods on the b field of the second capture, x0_2,
                    // without using the selection at all.
                    16 -> (secondCapture as x0_2).b.d(false)

                    17 -> (secondCapture as x0_2).b.l()

                    18 -> (secondCapture as x0_2).b.f()

                    // Ordinals 19 to 24 ask the selection for commands with a different H.x_2
                    // value each. A null result returns early, and a non-null one goes to the
                    // second capture's a method.
                    19 -> {
                        val commands = selection.a(H.x_2.t) ?: return Unit
                        (secondCapture as x0_2).a(commands)
                    }

                    20 -> {
                        val commands = selection.a(H.x_2.u) ?: return Unit
                        (secondCapture as x0_2).a(commands)
                    }

                    21 -> {
                        val commands = selection.a(H.x_2.v) ?: return Unit
                        (secondCapture as x0_2).a(commands)
                    }

                    22 -> {
                        val commands = selection.a(H.x_2.w) ?: return Unit
                        (secondCapture as x0_2).a(commands)
                    }

                    23 -> {
                        val commands = selection.a(H.x_2.x) ?: return Unit
                        (secondCapture as x0_2).a(commands)
                    }

                    24 -> {
                        val commands = selection.a(H.x_2.y) ?: return Unit
                        (secondCapture as x0_2).a(commands)
                    }

                    // Ordinal 25 sets the range from 0 to the full length.
                    25 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            selection.n(0, selection.g.a.length)
                        }
                    }

                    // Ordinal 26 looks for a break from offset f: the preceding one when f() is
                    // true, the following one otherwise. -1 means none was found and the selection
                    // is left as it is.
                    26 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val offset = CollectionsUtils.precedingBreak(
                                        selection.f.toInt(),
                                        selection.g.a
                                    )
                                    if (offset != -1) {
                                        selection.n(offset, offset)
                                    }
                                }
                            } else {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val offset = CollectionsUtils.followingBreak(
                                        selection.f.toInt(),
                                        selection.g.a
                                    )
                                    if (offset != -1) {
                                        selection.n(offset, offset)
                                    }
                                }
                            }
                        }
                        // m() runs after the move even when the text is empty, as it does in every
                        // ordinal from 26 to 41.
                        selection.m()
                    }

                    // Ordinal 27 is ordinal 26 with the two break searches swapped.
                    27 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val offset = CollectionsUtils.followingBreak(
                                        selection.f.toInt(),
                                        selection.g.a
                                    )
                                    if (offset != -1) {
                                        selection.n(offset, offset)
                                    }
                                }
                            } else {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val offset = CollectionsUtils.precedingBreak(
                                        selection.f.toInt(),
                                        selection.g.a
                                    )
                                    if (offset != -1) {
                                        selection.n(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.m()
                    }

                    // Ordinals 28 to 31 repeat 10 to 13 and then call m().
                    28 -> {
                        if (selection.g.a.length > 0 && layoutResult != null) {
                            val offset = selection.g(layoutResult, -1)
                            selection.n(offset, offset)
                        }
                        selection.m()
                    }

                    29 -> {
                        if (selection.g.a.length > 0 && layoutResult != null) {
                            val offset = selection.g(layoutResult, 1)
                            selection.n(offset, offset)
                        }
                        selection.m()
                    }

                    30 -> {
                        if (selection.g.a.length > 0 && layoutResultProxy != null) {
                            val offset = selection.h(layoutResultProxy, -1)
                            selection.n(offset, offset)
                        }
                        selection.m()
                    }

                    31 -> {
                        if (selection.g.a.length > 0 && layoutResultProxy != null) {
                            val offset = selection.h(layoutResultProxy, 1)
                            selection.n(offset, offset)
                        }
                        selection.m()
                    }

                    // Ordinals 32 and 33 repeat 14 and 15 and then call m().
                    32 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            selection.n(0, 0)
                        }
                        selection.m()
                    }

                    33 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            val length = selection.g.a.length
                            selection.n(length, length)
                        }
                        selection.m()
                    }

                    // Ordinal 34 repeats 3 and ordinal 35 repeats 2, each followed by m().
                    34 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            } else {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            }
                        }
                        selection.m()
                    }

                    35 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.d()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            } else {
                                cachedState.a = null
                                if (selection.g.a.length > 0) {
                                    val number = selection.e()
                                    if (number != null) {
                                        val index = number.toInt()
                                        selection.n(index, index)
                                    }
                                }
                            }
                        }
                        selection.m()
                    }

                    // Ordinals 36 to 39 repeat 4 to 7 and then call m().
                    36 -> {
                        selection.i()
                        selection.m()
                    }

                    37 -> {
                        selection.j()
                        selection.m()
                    }

                    38 -> {
                        selection.l()
                        selection.m()
                    }

                    39 -> {
                        selection.k()
                        selection.m()
                    }

                    // Ordinals 40 and 41 repeat 8 and 9 and then call m().
                    40 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                selection.l()
                            } else {
                                selection.k()
                            }
                        }
                        selection.m()
                    }

                    41 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            if (selection.f()) {
                                selection.k()
                            } else {
                                selection.l()
                            }
                        }
                        selection.m()
                    }

                    // Ordinal 42 collapses the range to offset f.
                    42 -> {
                        cachedState.a = null
                        if (selection.g.a.length > 0) {
                            val offset = selection.f.toInt()
                            selection.n(offset, offset)
                        }
                    }

                    // Ordinal 43 commits a newline when the second capture's e is false. When e is
                    // true it instead invokes a.s with an l_2 built from the state's l field.
                    43 -> {
                        val state = secondCapture as x0_2
                        if (!state.e) {
                            state.a(
                                CollectionsUtils.n0(
                                    CommitTextCommand("\n", 1),
                                )
                            )
                        } else {
                            state.a.s.invoke(
                                G0.l_2(state.l)
                            )
                        }
                    }

                    // Ordinal 44 commits a tab when e is false. When e is true it sets the third
                    // capture's BooleanRef to false and inserts nothing.
                    44 -> {
                        val state = secondCapture as x0_2
                        if (!state.e) {
                            state.a(
                                CollectionsUtils.n0(
                                    CommitTextCommand("\t", 1),
                                )
                            )
                        } else {
                            (thirdCapture as Ref.BooleanRef).element = false
                        }
                    }

                    // Ordinal 45 first records the current text, selection and composition in the
                    // history through a, so the value being replaced can be restored again by
                    // ordinal 46.
                    45 -> {
                        val state = secondCapture as x0_2
                        val history = state.h
                        if (history != null) {
                            history.a(
                                F_2.a(
                                    selection.h,
                                    selection.g,
                                    selection.f,
                                    4
                                )
                            )
                        }

                        // History is read again after recording, so the stack below includes the
                        // entry that was just recorded.
                        val currentHistory = state.h
                        if (currentHistory != null) {
                            // Moves the top entry of `b` onto `c` and restores the entry below it.
                            var restored: F_2? = null
                            // A step back needs an entry below the top. With only one entry,
                            // nothing changes and k is not called.
                            val top = currentHistory.b
                            if (top != null) {
                                val below = top.b as W2.a_2?
                                if (below != null) {
                                    currentHistory.b = below
                                    // d drops by the moved entry's text length. Example: a top
                                    // entry with 7 characters takes d from 20 to 13.
                                    currentHistory.d -= (top.c as F_2).a.a.length
                                    val previousValue = top.c as F_2
                                    currentHistory.c = W2.a_2(currentHistory.c, previousValue)
                                    restored = below.c as F_2
                                }
                            }

                            // Only a real step back reaches k with the restored value.
                            if (restored != null) {
                                state.k.invoke(restored)
                            }
                        }
                    }

                    // Ordinal 46 reverses 45 by taking the newest entry from c. An empty c leaves
                    // everything unchanged.
                    46 -> {
                        val state = secondCapture as x0_2
                        val history = state.h
                        if (history != null) {
                            // Moves the top entry of `c` back onto `b` and restores it.
                            var restored: F_2? = null
                            val top = history.c
                            if (top != null) {
                                history.c = top.b as W2.a_2?
                                history.b = W2.a_2(history.b, top.c as F_2)
                                // d grows by the same length that ordinal 45 subtracted, so a step
                                // back followed by this step forward leaves d where it was.
                                history.d += (top.c as F_2).a.a.length
                                restored = top.c as F_2
                            }

                            if (restored != null) {
                                state.k.invoke(restored)
                            }
                        }
                    }

                    else -> return Unit
                }

                // Each handled ordinal ends here with Unit.
                return Unit
            }

            // Id 9 places an anchor at the origin and a badge to its right, lifted by half the
            // badge's height.
            9 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val badge = firstCapture as Placeable
                val density = secondCapture as MeasureScope

                // Example: with M(BadgeRadius) = 8 px and badge.width = 20, 20 > 16 picks
                // BadgeWithContentHorizontalOffset. Otherwise BadgeHorizontalOffset is used.
                val itemSpacing =
                    if (badge.width > density.M(BadgeRadius) * 2) BadgeWithContentHorizontalOffset else BadgeHorizontalOffset
                val anchor = thirdCapture as Placeable
                // The anchor goes first at (0, 0). The badge's x is measured from the anchor's
                // width.
                placementScope.e(anchor, 0, 0)
                // The anchor sits at (0, 0), and the badge goes at anchor.width plus spacing. Its y is
                // minus half of badge.height, so badge.height = 20 places it at y = -10.
                placementScope.e(
                    badge,
                    density.M(itemSpacing) + anchor.width,
                    -badge.height / 2
                )
                // Only placement happens here. Returns Unit.
                return Unit
            }

            // Id 10 sets the pane title, and a dismiss action while the drawer is open.
            10 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val paneTitle = firstCapture as String
                // The title comes from the first capture and is set on every call, whatever the
                // drawer state.
                SemanticsProperties.PaneTitle.setValue(
                    semantics,
                    SemanticsPropertyReceiver::paneTitle,
                    paneTitle,
                )

                val state = secondCapture as DrawerState
                // A dismiss action is added only when the drawer value is Open. It is built by s_2
                // from the drawer state and the coroutine scope.
                if ((state.a.g.value as DrawerValue) == DrawerValue.Open) {
                    semantics.dismiss(
                        action = s_2(1, state, thirdCapture as CoroutineScope),
                    )
                }
                // Returns Unit with the semantics changes made.
                return Unit
            }

            11 -> {
                applyGraphicsLayer(scope = p1 as GraphicsLayerScope)
                return Unit
            }

            // Id 12 hands the view's binding to a callback and then walks the fragment containers
            // inside the view.
            12 -> {
                val resultsView = p1 as View
                // The view must carry a ViewBinding under the tag id used here, and that binding
                // is passed to the first capture before any container walk.
                val onResults = firstCapture as (Any?) -> Any?
                onResults.invoke(
                    resultsView.getTag(2131296372) as ViewBinding,
                )

                // Views that are not ViewGroups skip the container walk after the callback.
                val viewGroup = resultsView as? ViewGroup
                if (viewGroup != null) {
                    val fragment = secondCapture as androidx.fragment.app.C_2?
                    val context = thirdCapture as Context
                    // The fragment's manager comes first, then the context when it is a FragmentActivity.
                    // Otherwise v0_2 receives null.
                    val fragmentManager = fragment?.childFragmentManager
                        ?: (context as? FragmentActivity)?.let { it.supportFragmentManager }
                    // Each fragment container is visited with a u0.O_2 built from the chosen
                    // manager and 5.
                    com.bumptech.glide.e_2.forEachFragmentContainer(
                        viewGroup,
                        u0.O_2(
                            fragmentManager,
                            5
                        ),
                    )
                }
                // Returns Unit after the walk.
                return Unit
            }

            13 -> {
                // Ids 13 and 14 both go through onError and pass the Throwable, or null.
                onError(p1 as Throwable?)
                return Unit
            }

            14 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            15 -> {
                // Id 15 navigates to the entry's destination and returns the entry for where it
                // ended up.
                val backStackEntry = p1 as androidx.navigation.NavBackStackEntry
                // Returns null when the entry's destination is not a NavDestination or when
                // navigator.navigate gives nothing. The same entry comes back when navigate returns
                // that destination. Otherwise a new entry is built with arguments from
                // addInDefaultArgs.
                val destination = backStackEntry.destination as? androidx.navigation.NavDestination ?: return null
                // The navigator is taken from the first capture and works on plain NavDestination
                // values.
                val navigator = firstCapture as androidx.navigation.Navigator<androidx.navigation.NavDestination>
                // The destination is navigated to with the entry's arguments, the navigation
                // options (second capture) and the navigator extras (third capture).
                val currentDestination = navigator.navigate(
                    destination,
                    backStackEntry.arguments,
                    secondCapture as androidx.navigation.NavOptions?,
                    thirdCapture as androidx.navigation.Navigator.Extras?,
                )
                // A null result from navigate falls through to the null return below.
                if (currentDestination != null) {
                    // Equality uses the destination's equals, so an equal destination object also
                    // keeps the original entry.
                    if (currentDestination == destination) {
                        return backStackEntry
                    } else {
                        // A different destination gets its default arguments merged into the
                        // entry's arguments before a new entry is created.
                        val arguments = currentDestination.addInDefaultArgs(backStackEntry.arguments)
                        return navigator.navigatorState().createBackStackEntry(currentDestination, arguments)
                    }
                }

                // Null here means navigate produced no destination.
                return null
            }

            // Id 16 returns the effect result from createEffect's id-16 branch.
            16 -> return createEffect(scope = p1 as DisposableEffectScope)

            // Id 17 passes an N8.f_2 result built from the identifier and from two query
            // parameters of the return URL to state.k.
            17 -> {
                val state = firstCapture as j8.J_2
                val input = p1 as j8.x_2
                val identifier = secondCapture as String
                val returnUrl = thirdCapture as Uri
                // The k call also gets false and 12 after the result.
                j8.J_2.k(
                    state,
                    input,
                    N8.f_2(
                        N8.s_2(
                            identifier,
                            returnUrl.getQueryParameter("last4"),
                            returnUrl.getQueryParameter("bank_name"),
                        ),
                        null,
                        null
                    ),
                    false,
                    12
                )
                // Returns Unit after handing the result on.
                return Unit
            }

            18 -> {
                // Id 18 takes buildLazyLayout's keyed branch.
                buildLazyLayout(scope = p1 as y_2)
                return Unit
            }

            19 -> {
                // Ids 19, 21, 22 and 23 all forward to onLabelChanged, each reaching its own
                // presenter branch there.
                onLabelChanged(p1 as String)
                return Unit
            }

            20 -> {
                // Id 20 takes buildLazyLayout's else branch.
                buildLazyLayout(scope = p1 as y_2)
                return Unit
            }

            21 -> {
                onLabelChanged(p1 as String)
                return Unit
            }

            22 -> {
                onLabelChanged(p1 as String)
                return Unit
            }

            23 -> {
                // Id 23 reaches the else branch of onLabelChanged.
                onLabelChanged(p1 as String)
                return Unit
            }

            24 -> {
                // The tap position is unwrapped to a Long through d0.c_2.a before onTapAt runs its
                // id-24 branch.
                onTapAt((p1 as d0.c_2).a)
                return Unit
            }

            // Id 25 returns a built c9.e_2 from the context, the environment argument, a fixed
            // F7.g_2 setting, two true flags, the other two captures and 32.
            25 -> {
                val environment = p1 as c9.i_2
                return c9.e_2(
                    firstCapture as Context,
                    environment,
                    F7.g_2(
                        false,
                        F7.f_2.Min,
                        false
                    ),
                    true,
                    true,
                    secondCapture as F9.f_2,
                    thirdCapture as O7.e_2,
                    32
                )
            }

            // Id 26 launches a coroutine that gets the Ha.p_2, the activity and the result. It
            // returns Unit at once, without waiting.
            26 -> {
                val result = p1 as M9.t_2
                (firstCapture as CoroutineScope).launch(
                    block = M9.c_2(
                        secondCapture as Ha.p_2,
                        thirdCapture as AddressElementActivity,
                        result,
                        null
                    )
                )
                return Unit
            }

            // Id 27 has no branch of its own in createEffect, so it runs the bank-account launcher
            // setup there.
            27 -> return createEffect(scope = p1 as DisposableEffectScope)

            // Id 28 builds the A6.b_2.n value from the code and the three captures, and returns it
            // wrapped in u_2 with false.
            28 -> {
                val selectedPaymentMethodCode = p1 as String
                return u_2(
                    A6.b_2.n(
                        selectedPaymentMethodCode,
                        firstCapture as ia.f_2,
                        secondCapture as s9.k_2,
                        thirdCapture as L9.e_2
                    ),
                    false
                )
            }

            else -> {
                // Every id outside 0 to 28 lands here and runs onTapAt's URL branch.
                onTapAt((p1 as d0.c_2).a)
                return Unit
            }
        }
    }
}
