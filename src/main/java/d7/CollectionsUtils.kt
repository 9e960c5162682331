package d7

import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findPrecedingBreak
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import app.channel.ChannelArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The R8 name of these helpers (`CollectionsUtils.e1` = updateChangedFlags). */
typealias l_2 = CollectionsUtils

object CollectionsUtils {
    /** The error a caller gets when nothing answered on [channelName]. */
    @JvmStatic
    fun createConnectionError(channelName: String): ChannelArgs =
        ChannelArgs("", "channel-error", "Unable to establish connection on channel: '$channelName'.")

    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    /** The flow as a state flow emits it: a value equal to the one before is not repeated. */
    @JvmStatic
    fun asFlow(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** The node setter's Updater.set: [block] runs on the node being built when [value] is new. */
    @JvmStatic
    internal fun <V> update(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)

    /** The changed flags of a restarting call: the runtime's updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content); a set bit of
     * [defaults] (2 for the modifier up) takes that parameter's default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animatedVisibility(
        scope: androidx.compose.foundation.layout.ColumnScope, visible: Boolean, modifier: androidx.compose.ui.Modifier?,
        enter: androidx.compose.animation.EnterTransition?, exit: androidx.compose.animation.ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = lowered.Lowered.compose(composer) {
        with(scope) {
            androidx.compose.animation.AnimatedVisibility(
                visible,
                if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (defaults and 4 != 0 || enter == null) androidx.compose.animation.fadeIn() + androidx.compose.animation.expandVertically() else enter,
                if (defaults and 8 != 0 || exit == null) androidx.compose.animation.fadeOut() + androidx.compose.animation.shrinkVertically() else exit,
                if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
            ) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }

    /** The text's break before [index] (a grapheme cluster's start), -1 when there is none. */
    @JvmStatic
    fun precedingBreak(index: Int, text: String): Int = text.findPrecedingBreak(index)

    /** The text's break after [index] (a grapheme cluster's end), -1 when there is none. */
    @JvmStatic
    fun followingBreak(index: Int, text: String): Int = text.findFollowingBreak(index)

    /** Rect(offset, size), both packed. */
    @JvmStatic
    fun rect(offset: Long, size: Long): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset(offset), androidx.compose.ui.geometry.Size(size))

    /** A list of the one element. */
    @JvmStatic
    fun <T> n0(element: T): List<T> = kotlin.collections.listOf(element)

    /** The last index of [list]. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    /** An index overflowed Int. */
    @JvmStatic
    fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** The bank-link screens' text styles in the composition. */
    @JvmStatic
    fun textStyles(composer: Composer): a9.d_2 = composer.consume(a9.l_2.d)

    /** The bank-link screens' colours in the composition. */
    @JvmStatic
    fun colors(composer: Composer): a9.b_2 = composer.consume(a9.l_2.e)
}
