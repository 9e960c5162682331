package host

import android.app.Activity
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.MainActivity
import backend.PaymentsBackend
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.io.File
import places.PlacesService
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app on Robolectric, the device stand-in, and prints its log. Arguments:
 * `--dart-reply <channel> <json>` tells the Dart side what to answer on a channel (or
 * `--dart-replies <file>` with one `<channel> <json>` per line); `--dart-call <channel> <json>`
 * makes the Dart side send that message to the app's handler of the channel; `--call <channel>
 * <unit|string|list|boolean>` makes the app call Dart on that channel; `--text-action <activity>
 * <label>` gives the device an activity that handles PROCESS_TEXT. `--activity <class>` starts
 * that activity of the manifest instead of the launcher, with each `--extra <key> <value>` as a
 * launch argument ("true" and "false" as booleans), and prints the result it finishes with (or the texts it shows); an
 * activity it starts for a result runs in turn and hands its result back; `--intent
 * <client_secret> <status>` puts a payment intent in the payments backend stand-in, `--wallet-token
 * <token>` makes the wallet answer with payment data that holds that card token, `--link-accounts
 * <file.json>` puts its Link accounts in the backend stand-in, `--customer-methods <file.json>` the
 * customer's saved payment methods (with an "error" message, listing them fails with it), `--bank-link
 * <file.json>` the bank-link session's manifest and panes, `--places <file.json>` the places the
 * address autocomplete finds, `--bank-account <publishable key> <client secret> [account]` starts the bank account
 * collection with those launch arguments. `--show <name>
 * [key=value...]` shows one of the composables no app code calls (Showcase) in a ComponentActivity.
 * A Compose screen is printed once it settles, one line a node; `--click <text>` clicks the node
 * showing that text and prints the screen again (and an activity it starts; `--type <label> <text>`
 * types into the field so labelled, `--back` presses the device's back), `--redirect <uri>` hands the screen that URI as a new intent (a
 * browser's redirect back), and `--screenshot <file.png>` draws the screen.
 */
fun main(args: Array<String>) {
    System.setProperty(ARGS, args.joinToString("\u0000"))
    val result = JUnitCore.runClasses(Launch::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

private const val ARGS = "host.args"

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
                "--activity" -> activityName = args[index + 1].also { index += 2 }
                "--extra" -> extras.add(args[index + 1] to args[index + 2]).also { index += 3 }
                "--intent" -> PaymentsBackend.putIntent(args[index + 1], args[index + 2]).also { index += 3 }
                "--link-accounts" -> putLinkAccounts(File(args[index + 1])).also { index += 2 }
                "--customer-methods" -> putCustomerMethods(File(args[index + 1])).also { index += 2 }
                "--bank-link" -> putBankLink(File(args[index + 1])).also { index += 2 }
                "--wallet-token" -> Wallet.answer = Tasks.forResult(
                    PaymentData("""{"paymentMethodData":{"tokenizationData":{"token":"{\"id\":\"${args[index + 1]}\"}"}}}""")
                ).also { index += 2 }
                "--show" -> {
                    show = args[index + 1]
                    index += 2
                    while (index < args.size && !args[index].startsWith("--")) {
                        val (key, value) = args[index++].split('=', limit = 2)
                        showValues[key] = value
                    }
                }
                "--click" -> steps.add("click" to args[index + 1]).also { index += 2 }
                "--type" -> steps.add("type" to args[index + 1] + "\n" + args[index + 2]).also { index += 3 }
                "--back" -> steps.add("back" to "").also { index += 1 }
                "--bank-account" -> {
                    activityName = CollectBankAccountActivity::class.java.name
                    val account = args.getOrNull(index + 3)?.takeUnless { it.startsWith("--") }
                    bankAccount = CollectBankAccountContract.Args(args[index + 1], args[index + 2], account, null)
                    index += if (account == null) 3 else 4
                }
                "--places" -> PlacesService.shared = PlacesService.fromJson(File(args[index + 1]).readText()).also { index += 2 }
                "--screenshot" -> steps.add("screenshot" to args[index + 1]).also { index += 2 }
                "--redirect" -> steps.add("redirect" to args[index + 1]).also { index += 2 }
                else -> error("Unknown argument ${args[index]}")
            }
        }
        val activity: Activity = if (show != null) {
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
                setContent(content = Showcase.content(show!!, showValues) { println("SHOWN: $it") })
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(activityName) as Class<Activity>
            val intent = Intent(RuntimeEnvironment.getApplication(), type)
                .putStringArrayListExtra(MainActivity.EXTRA_DART_ARGS, dartArgs)
                .putStringArrayListExtra(MainActivity.EXTRA_CALLS, calls)
            bankAccount?.let { intent.putExtras(CollectBankAccountContract().createIntent(RuntimeEnvironment.getApplication(), it)) }
            extras.forEach { (key, value) -> if (value == "true" || value == "false") intent.putExtra(key, value.toBoolean()) else intent.putExtra(key, value) }
            ShadowChoreographer.setPaused(true) // frames only as the clock moves: a spinner shown from onCreate lets setup() end
            Robolectric.buildActivity(type, intent).setup().get().also { if (type == MainActivity::class.java) return }
        }
        // An activity started for a result runs in turn, and its result goes back to the one that started it.
        val started = shadowOf(activity).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screen = started?.let { Robolectric.buildActivity(Class.forName(it.intent.component!!.className) as Class<Activity>, it.intent).setup().get() } ?: activity
        Screens.settle(20)
        shadowOf(screen).clearNextStartedActivities()
        if (Screens.hasCompose(screen)) {
            printScreen(screen)
            for ((step, value) in steps) {
                if (step == "click" || step == "type" || step == "back") {
                    println(if (step == "back") "BACK" else "${step.uppercase()}: ${value.replace('\n', ' ')}")
                    when (step) {
                        "click" -> Screens.click(screen, value)
                        "type" -> value.split('\n').let { Screens.type(screen, it[0], it[1]) }
                        else -> (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    }
                    Screens.settle(10)
                    shadowOf(screen).nextStartedActivity?.let { println("STARTED: ${it.action} ${it.dataString}") }
                    if (screen.isFinishing) break
                    printScreen(screen)
                } else if (step == "redirect") {
                    println("REDIRECT: $value")
                    Instrumentation().callActivityOnNewIntent(screen, Intent(Intent.ACTION_VIEW, Uri.parse(value)))
                    Screens.settle(20)
                    if (screen.isFinishing) break
                    printScreen(screen)
                } else {
                    Screens.screenshot(screen, File(value))
                    println("SCREENSHOT: ${File(value).absolutePath}")
                }
            }
            if (!screen.isFinishing && show == null) return
        }
        started?.let { shadowOf(activity).receiveResult(it.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
        // Five seconds pass on the screen's clock, and its background work comes back to the main thread.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (activity.isFinishing) break
            Thread.sleep(50)
        }
        if (activity.isFinishing) {
            val result = shadowOf(activity).resultIntent?.extras
            println("RESULT: ${shadowOf(activity).resultCode} " + result?.keySet()?.associateWith { result.get(it) })
        } else if (show == null) {
            texts(activity.window.decorView).forEach { println("TEXT: $it") }
        }
    }

    private var show: String? = null
    private val showValues = HashMap<String, String>()
    private val steps = ArrayList<Pair<String, String>>()

    /** Prints each node of a Compose screen, one line a node. */
    private fun printScreen(activity: Activity) = Screens.describe(activity).forEach { println("SCREEN: $it") }

    /** The texts that a screen of views shows. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private var activityName = MainActivity::class.java.name
    private var bankAccount: CollectBankAccountContract.Args? = null
    private val extras = ArrayList<Pair<String, String>>()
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

/** Puts the Link accounts of a JSON array (`email`, `verified`, `paymentMethods`) in the payments backend stand-in. */
fun putLinkAccounts(file: File) {
    val accounts = JSONArray(file.readText())
    for (i in 0 until accounts.length()) {
        val account = accounts.getJSONObject(i)
        val methods = account.optJSONArray("paymentMethods") ?: JSONArray()
        PaymentsBackend.putLinkConsumer(
            PaymentsBackend.LinkConsumer(account.getString("email"), account.optBoolean("verified"), List(methods.length()) { methods.getString(it) })
        )
    }
}

/** Puts the customer's saved payment methods of [file] ({"paymentMethods": [{id, type, label}], "error": message?}) in the backend stand-in. */
fun putCustomerMethods(file: File) {
    val customer = JSONObject(file.readText())
    val methods = customer.optJSONArray("paymentMethods") ?: JSONArray()
    PaymentsBackend.putCustomerMethods(
        List(methods.length()) { methods.getJSONObject(it).let { m -> PaymentsBackend.SavedPaymentMethod(m.getString("id"), m.getString("type"), m.getString("label")) } }
    )
    PaymentsBackend.customerError = customer.optString("error").ifEmpty { null }
}

/** Puts the bank-link session of [file] ({"manifest": {businessName, testMode, disclosure, theme}, "panes": [pane], "alternate": pane}) in the backend stand-in. */
fun putBankLink(file: File) {
    val session = JSONObject(file.readText())
    val manifest = session.getJSONObject("manifest")
    PaymentsBackend.putPaneManifest(
        PaymentsBackend.PaneManifest(manifest.optString("businessName").ifEmpty { null }, manifest.optBoolean("testMode"), manifest.optString("disclosure").ifEmpty { null }, manifest.optString("theme").ifEmpty { null })
    )
    val panes = session.optJSONArray("panes") ?: JSONArray()
    PaymentsBackend.putSessionPanes(List(panes.length()) { pane(panes.getJSONObject(it)) })
    session.optJSONObject("alternate")?.let { PaymentsBackend.putPane("alternate", pane(it)) }
}

private fun pane(json: JSONObject): PaymentsBackend.Pane {
    fun text(key: String) = json.optString(key).ifEmpty { null }
    val items = json.optJSONArray("items")
    return PaymentsBackend.Pane(
        json.getString("title"), text("subtitle"), items?.let { List(it.length()) { i -> it.getString(i) } },
        text("primaryButton"), text("secondaryButton"), text("note"), text("footnote"), text("type"), text("account"), text("url"),
    )
}
