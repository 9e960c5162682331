/*
 * Checks that a launcher registered inside a DisposableEffect delivers each result to the callback
 * the state holds at delivery time, not to the one it held when the effect ran. The fake registry
 * answers every launch synchronously, so each result is in the list before the next statement
 * runs.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeEffectLambdaTest {
    /** Answers each launch at once with its input, upper-cased. */
    private val registry = object : ActivityResultRegistry() {
        // The typed dispatchResult overload passes the value straight to the registered callback,
        // so the contract's parseResult is not used on this path. Example: launching "a" delivers
        // "A".
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            dispatchResult(requestCode, input.toString().uppercase())
        }
    }

    private val contract = object : ActivityResultContract<Any?, Any?>() {
        override fun createIntent(context: Context, input: Any?) = Intent()
        override fun parseResult(resultCode: Int, intent: Intent?): Any? = null
    }

    @Test
    fun launcherRegisteredInTheEffectDeliversToTheCurrentCallback() {
        val holder = ActivityResultLauncherHolder<Any?>()
        val results = ArrayList<String>()
        val callback = mutableStateOf<(Any?) -> Any?>({ results += "first $it" })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The effect's lambda is cast to DisposableEffectResult because DisposableEffect must
            // get its disposal result back from the effect block.
            DisposableEffect(Unit) { ComposeEffectLambda(holder, registry, "pick", contract, callback, 0).invoke(this) as DisposableEffectResult }
        }
        // The launches below need the effect to have registered the launcher in holder, so
        // composition must have run by this point.
        Screens.settle()
        holder.launch("a", null)
        // The state value is swapped between the two launches. The launcher must read
        // callback.value on each result, so "b" reaches the second lambda.
        callback.value = { results += "second $it" }
        holder.launch("b", null)
        assertEquals(listOf("first A", "second B"), results)
    }
}
