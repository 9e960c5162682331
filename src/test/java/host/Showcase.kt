/*
 * Turns a composable's name and `key=value` strings into a content lambda, wrapped in a white
 * Surface, for a caller such as Screens.show. Each branch of content builds that composable's
 * arguments from the map and falls back to a default for any key that is missing. It wires the
 * composable's callbacks to report, so each click comes back to the caller as one line.
 * SheetHostActivity serves as its own SheetHost and provider for the SheetHostScreen branch, and
 * prints what the sheet gives back.
 */
package host

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import app.async.Loading
import app.async.Success
import app.async.Uninitialized
import app.checkout.model.PaymentMethodItem
import app.checkout.state.LoadingLabelState
import app.checkout.state.LoadingState
import app.checkout.theme.PaymentMethodStyle
import app.checkout.ui.AdaptivePaymentRowLambda
import app.checkout.ui.AnimatedButtonContent
import app.checkout.ui.ButtonForwarder
import app.checkout.ui.ButtonLabelContent
import app.checkout.ui.CancelLabel
import app.checkout.ui.CardPreview
import app.checkout.ui.CustomLabel
import app.checkout.ui.ItemBorderStyle
import app.checkout.ui.ItemColors
import app.checkout.ui.ItemIcon
import app.checkout.ui.LoadingIndicatorContent
import app.checkout.ui.PaymentMethodItemComposable
import app.checkout.ui.RowButtonContent
import app.checkout.ui.ScreenLambda
import app.checkout.ui.TextComposable
import app.completion.CompletionContent
import app.completion.CompletionPayload
import app.selmenix.ChallengeUtils
import app.text.TextResource
import sheet.SheetArgs
import sheet.SheetHost

/**
 * The composables that no code of the app calls, by name, with values from `key=value`
 * arguments; each line a click makes is printed.
 */
object Showcase {
    /**
     * Keep this list in the same order as the when branches in content. Within this file, only the
     * error for an unknown name reads it.
     */
    val names = listOf(
        "CompletionScreen", "AdaptivePaymentRowLambda", "PaymentMethodItemComposable", "ButtonForwarder",
        "ButtonLabelContent", "AnimatedButtonContent", "LoadingIndicatorContent", "CardPreview",
        "TextComposable", "RowButtonContent", "SheetHostScreen",
    )

    /**
     * One PaymentMethodStyle with its defaults, shared by every branch that needs colours, a
     * corner radius or a border width.
     */
    private val style = PaymentMethodStyle()

    /**
     * A missing or empty "items" value gives "Card,Bank,Wallet". Each comma-separated name becomes
     * one item whose code is the name in lowercase, whose text is the name and whose description
     * ends in " icon". For example, "Card" gives code "card", text "Card" and description "Card
     * icon".
     */
    private fun items(values: Map<String, String>) = values["items"].orEmpty().ifEmpty { "Card,Bank,Wallet" }.split(',').map {
        PaymentMethodItem(it.lowercase(), TextResource.Text(it), app.checkout.ui.R.drawable.ic_launcher_monochrome, "$it icon")
    }

    /**
     * The label defaults to "Pay". Enabled holds for any value other than exactly "false". An
     * unknown name throws only when the returned lambda is composed, not when content is called.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(name: String, values: Map<String, String>, report: (String) -> Unit): @Composable () -> Unit = {
        val label = values["label"] ?: "Pay"
        val enabled = values["enabled"] != "false"
        Surface(color = Color.White) {
            when (name) {
                "CompletionScreen" -> CompletionContent(
                    if (values["session"] == "loading") Loading<Unit>() else Uninitialized,
                    Success(CompletionPayload(values["skipAnimation"] == "true", TextResource.Text(values["title"] ?: "Success"), values["content"]?.let { TextResource.Text(it) })),
                ) { report("done clicked") }
                "AdaptivePaymentRowLambda" -> {
                    // A "selected" value that is not a number throws on the first composition. The
                    // value is remembered, so a click can move it and recomposition keeps the new
                    // value.
                    var selected by remember { mutableIntStateOf(values["selected"]?.toInt() ?: 0) }
                    // Remembered, so the click handler looks items up in the same list that is on
                    // screen.
                    val items = remember { items(values) }
                    val state = rememberLazyListState()
                    BoxWithConstraints {
                        // A click stores the item's index and reports its code. With the default
                        // items, clicking Bank gives index 1 and the line "selected bank".
                        AdaptivePaymentRowLambda(items, state, enabled, selected, style) { item ->
                            selected = items.indexOf(item)
                            report("selected ${item.code}")
                        }.invoke(this, currentComposer, 0)
                    }
                }
                "PaymentMethodItemComposable" -> PaymentMethodItemComposable(
                    { report("clicked $label") }, enabled, ItemBorderStyle(style.cornerRadius, style.borderWidth), ItemColors(style.borderColor),
                    style.background, label, ItemIcon(app.checkout.ui.R.drawable.ic_launcher_monochrome, "$label icon", false), enabled, {},
                ).invoke(currentComposer, 0)
                "ButtonForwarder" -> ButtonForwarder(
                    values["width"]?.toFloat() ?: 100f, app.checkout.ui.R.drawable.ic_launcher_monochrome, "$label icon", style, label,
                    values["selected"] == "true", enabled, false, Modifier, { report("clicked $label") }, 0, 0,
                ).invoke(currentComposer, 0)
                "ButtonLabelContent" -> Button({ report("button clicked") }) {
                    (if (values["style"] == "1") ButtonLabelContent.BUTTON else ButtonLabelContent.TEXT_BUTTON).invoke(this)
                }
                "AnimatedButtonContent" -> Column(Modifier.semantics { ScreenLambda.SEMANTICS_HANDLER.invoke(this) }) {
                    // An Int that holds 0 or 1 stands for the flag. Because the report reads the
                    // state after it is written, a click from 0 sets 1 and reports "loading", and
                    // a click from 1 reports "not loading".
                    var loading by remember { mutableIntStateOf(if (values["loading"] == "true") 1 else 0) }
                    Button({ loading = 1 - loading; report(if (loading == 1) "loading" else "not loading") }) {
                        // The target is whether loading is 1. The label is CancelLabel only when
                        // "custom" is "false", and CustomLabel in every other case.
                        AnimatedContent(
                            loading == 1,
                            transitionSpec = { ScreenLambda.ANIMATED_CONTENT_HANDLER.invoke(this) as androidx.compose.animation.ContentTransform },
                            content = AnimatedButtonContent(if (values["custom"] == "false") CancelLabel else CustomLabel, label, { report("spinner clicked") }, enabled),
                        )
                    }
                }
                // On the primary colour of the button it belongs in, which its onPrimary tint is drawn for.
                "LoadingIndicatorContent" -> Surface(color = MaterialTheme.colors.primary) {
                    // A "status" of "done" shows LoadingLabelState, whose callback reports
                    // "finished". Any other value shows LoadingState.
                    AnimatedContent(
                        if (values["status"] == "done") LoadingLabelState { report("finished") } else LoadingState,
                        content = LoadingIndicatorContent,
                    )
                }
                "CardPreview" -> (if (values["variant"] == "plain") CardPreview.PLAIN_PREVIEW else CardPreview.IDLE_PREVIEW).invoke()
                "TextComposable" -> if (values["clickable"] == "true") {
                    // The clickable form is tinted primary and reports the label when clicked.
                    TextComposable(label, null, enabled, MaterialTheme.colors.primary, { report("clicked $label") }, 0, 0).invoke(currentComposer, 0)
                } else {
                    // The plain form is tinted onSurface. It is emphasized only when "emphasized"
                    // is "true".
                    TextComposable(null, label, MaterialTheme.colors.onSurface, Modifier, values["emphasized"] == "true", 0, 0).invoke(currentComposer, 0)
                }
                "RowButtonContent" -> Column {
                    // A missing "supporting" value becomes an empty string. This branch always
                    // uses the done icon.
                    RowButtonContent(app.checkout.ui.R.drawable.ic_status_done, label, style, enabled, values["supporting"] ?: "", values["emphasized"] == "true").invoke(this)
                }
                "SheetHostScreen" -> ChallengeUtils.SheetHostScreen(currentComposer, 0)
                else -> error("Unknown composable $name; known: ${names.joinToString()}")
            }
        }
    }
}

/** The activity that SheetHostScreen is shown in: its own sheet host, printing the sheet's result and errors. */
class SheetHostActivity : ComponentActivity(), SheetHost, SheetHost.Provider {
    /**
     * Sheet results and errors are printed with a "SHOWN:" prefix. screen returns this activity,
     * so it also serves as its own provider.
     */
    override val args = SheetArgs { println("SHOWN: result $it") }
    override fun onError(error: Any?) = println("SHOWN: error $error")
    override fun screen() = this
}
