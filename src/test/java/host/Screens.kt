package host

import androidx.compose.ui.text.AnnotatedString
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Reads, clicks and draws the Compose screen of an activity on Robolectric. */
object Screens {
    /**
     * Runs the main looper and a few frames, so that compositions, layouts and animations settle.
     * Robolectric's choreographer otherwise moves the clock on by itself with each frame asked
     * for, so an endless animation (a progress spinner) never lets the looper idle; paused, a
     * frame comes only as [frames] steps move the clock (until Robolectric resets it after the test).
     */
    fun settle(frames: Int = 5) {
        ShadowChoreographer.setPaused(true)
        repeat(frames) {
            ShadowLooper.idleMainLooper()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Compose's main-thread dispatcher lives as long as the JVM, but Robolectric empties the main
     * looper between tests: a dispatch that an earlier test left queued is dropped while the
     * dispatcher still counts it as posted, and nothing it is given runs again. This clears that
     * mark and posts anew. The choreographer is paused first, as in [settle]: an endless animation
     * that an earlier test's screen left running then moves no frames by itself.
     */
    fun reviveDispatcher() {
        ShadowChoreographer.setPaused(true)
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Shows [content] in [activity] (a new ComponentActivity by default) and lets it settle over [frames] frames. */
    fun show(
        activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get(),
        frames: Int = 5,
        content: @Composable () -> Unit,
    ): ComponentActivity {
        reviveDispatcher()
        activity.setContent(content = content)
        settle(frames)
        return activity
    }

    /** Whether the activity shows a Compose screen. */
    fun hasCompose(activity: Activity) = composeRoot(activity.window.decorView) != null

    /** The semantics nodes on screen, in tree order; merged ones put a button's texts on the button. */
    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> {
        val owner = (composeRoot(activity.window.decorView) ?: error("no Compose screen")).semanticsOwner
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        walk(if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode)
        return out
    }

    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** One line a node that shows something: its texts, content description, role, progress, enabled and selected. */
    fun describe(activity: Activity): List<String> = nodes(activity).mapNotNull { node ->
        val config = node.config
        val parts = ArrayList<String>()
        texts(node).takeIf { it.isNotEmpty() }?.let { parts += "text=${it.joinToString(" ")}" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "description=${it.joinToString(" ")}" }
        config.getOrNull(SemanticsProperties.Role)?.let { parts += "role=$it" }
        config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { parts += if (it == ProgressBarRangeInfo.Indeterminate) "progress=indeterminate" else "progress=${it.current}" }
        if (config.getOrNull(SemanticsActions.OnClick) != null || config.contains(SemanticsProperties.Disabled)) {
            parts += "enabled=${!config.contains(SemanticsProperties.Disabled)}"
        }
        config.getOrNull(SemanticsProperties.Selected)?.let { parts += "selected=$it" }
        parts.takeIf { it.isNotEmpty() }?.joinToString(" ")
    }

    /** Clicks the clickable node that shows [text], and lets the screen settle. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            ?: error("nothing clickable shows \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the text field labelled [label] (showing it, else the first after the text that shows it), and lets the screen settle. */
    fun type(activity: Activity, label: String, text: String) {
        val node = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it) }
            ?: nodes(activity).dropWhile { label !in texts(it) }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: error("no text field \"$label\"")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Draws the window into [file] as a PNG (real pictures need Robolectric's native graphics). */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
