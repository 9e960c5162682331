package host

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import app.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app on Robolectric, the device stand-in, and prints its log. Arguments:
 * `--dart-reply <channel> <json>` tells the Dart side what to answer on a channel (or
 * `--dart-replies <file>` with one `<channel> <json>` per line); `--dart-call <channel> <json>`
 * makes the Dart side send that message to the app's handler of the channel; `--call <channel>
 * <unit|string|list|boolean>` makes the app call Dart on that channel; `--text-action <activity>
 * <label>` gives the device an activity that handles PROCESS_TEXT.
 */
fun main(args: Array<String>) {
    System.setProperty(ARGS, args.joinToString("\u0000"))
    val result = JUnitCore.runClasses(Launch::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

private const val ARGS = "host.args"

@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        ShadowLog.stream = System.out
        val args = System.getProperty(ARGS).orEmpty().split('\u0000').filter { it.isNotEmpty() }
        val dartArgs = ArrayList<String>()
        val calls = ArrayList<String>()
        var index = 0
        while (index < args.size) {
            when (args[index]) {
                "--dart-reply" -> dartArgs += listOf("reply", args[index + 1], args[index + 2]).also { index += 3 }
                "--dart-replies" -> File(args[index + 1]).readLines().filter { it.isNotBlank() }.forEach {
                    val (channel, json) = it.trim().split(' ', limit = 2)
                    dartArgs += listOf("reply", channel, json)
                }.also { index += 2 }
                "--dart-call" -> dartArgs += listOf("call", args[index + 1], args[index + 2]).also { index += 3 }
                "--call" -> calls.add("${args[index + 1]} ${args[index + 2]}").also { index += 3 }
                "--text-action" -> addTextAction(args[index + 1], args[index + 2]).also { index += 3 }
                else -> error("Unknown argument ${args[index]}")
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putStringArrayListExtra(MainActivity.EXTRA_DART_ARGS, dartArgs)
            .putStringArrayListExtra(MainActivity.EXTRA_CALLS, calls)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }
}

/** Gives the device's package manager an activity, with its label, that handles PROCESS_TEXT for plain text. */
fun addTextAction(activity: String, label: String) {
    val application = RuntimeEnvironment.getApplication()
    val info = ActivityInfo().apply {
        name = activity
        packageName = application.packageName
        nonLocalizedLabel = label
        applicationInfo = application.applicationInfo
    }
    val packageManager = shadowOf(application.packageManager)
    packageManager.addOrUpdateActivity(info)
    packageManager.addIntentFilterForActivity(
        ComponentName(info.packageName, activity),
        IntentFilter(Intent.ACTION_PROCESS_TEXT).apply { addDataType("text/plain") },
    )
}
