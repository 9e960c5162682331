/*
 * Holds every argument of one paymentContent call so the call can be repeated later. invoke takes
 * a composer and a number, and passes the stored arguments to TextHelper.paymentContent.
 */
package paymentui

import callbacks.Action
import callbacks.TwoArgHandler
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import textui.TextHelper
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PaymentContentLambda(
    val callback: Action,
    val title: String?,
    val modifier: Modifier,
    val style: ContentStyle?,
    val shape: ContentShape?,
    val elevation: Float,
    val enabled: Boolean,
    val changed: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), TwoArgHandler {
    // Re-runs the content with the stored arguments and updated changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit of changed is forced on before ChangedFlags.update. For example, changed
        // 6 becomes 7 and 7 stays 7. defaultFlags is passed through unchanged, and the second
        // argument is cast and dropped.
        val updatedFlags = ChangedFlags.update(changed or 1)
        TextHelper.paymentContent(
            callback,
            title,
            modifier,
            style,
            shape,
            elevation,
            enabled,
            composer,
            updatedFlags,
            defaultFlags
        )
        return Unit
    }
}
