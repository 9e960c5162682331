// Stand-in for the Android side of the Flutter Firebase plugins (core, analytics, crashlytics,
// messaging, performance), which no registry serves. Each plugin sets a method channel on the
// engine's messenger and registers with the core plugin's registry. A call {"method": name,
// "args": ...} (the JSON method codec's form) runs the plugin's operation on a background thread;
// the task's result is the reply [result], its failure [code, message, null], and a method the
// plugin does not have gets no reply value.
package io.flutter.plugins.firebase

import app.firebase.AnalyticsHolder
import app.firebase.AnalyticsTaskRunnable
import app.firebase.FirebaseTaskRunnable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics
import db.JsonMessageCodec
import db.PluginBinding
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import java.util.concurrent.Executors

object FirebasePlugins {
    private val executor = Executors.newCachedThreadPool()

    /** Sets the plugins' channels on the binding's messenger. */
    fun register(binding: PluginBinding) {
        val analytics = AnalyticsHolder(FirebaseAnalytics.getInstance(binding.applicationContext))
        val analyticsOperations = mapOf("getPluginConstants" to 0, "getSessionId" to 1, "getAppInstanceId" to 2, "resetAnalyticsData" to 3)
        plugin(binding, "firebase_core", null, mapOf("didReinitializeFirebaseCore" to 3, "getPluginConstants" to -1)) { op, source -> FirebaseTaskRunnable(op, source) }
        plugin(binding, "firebase_analytics", 1, analyticsOperations) { op, source -> AnalyticsTaskRunnable(analytics, source, op) }
        plugin(binding, "firebase_crashlytics", 0, mapOf("deleteUnsentReports" to 5, "sendUnsentReports" to 6)) { op, source -> FirebaseTaskRunnable(op, source) }
        plugin(binding, "firebase_messaging", 7, mapOf("deleteToken" to 11)) { op, source -> FirebaseTaskRunnable(op, source) }
        plugin(binding, "firebase_performance", 12, mapOf("isPerformanceCollectionEnabled" to 13)) { op, source -> FirebaseTaskRunnable(op, source) }
    }

    private fun plugin(binding: PluginBinding, name: String, reinitialize: Int?, operations: Map<String, Int>, runnable: (Int, TaskCompletionSource<Any?>) -> Runnable) {
        val channel = "plugins.flutter.io/$name"
        fun run(op: Int): Task<Any?> = TaskCompletionSource<Any?>().also { executor.execute(runnable(op, it)) }.task
        if (reinitialize != null) {
            FlutterFirebasePluginRegistry.registerPlugin(channel) { run(reinitialize) }
        }
        binding.binaryMessenger.setMessageHandler(channel) { message, reply ->
            val op = operations[(JsonMessageCodec.decodeMessage(message) as? Map<*, *>)?.get("method")]
            if (op == null) {
                reply.reply(null)
            } else {
                run(op).addOnCompleteListener(executor) { task ->
                    val envelope = if (task.isSuccessful) listOf(task.result) else listOf(name, task.exception?.message, null)
                    reply.reply(JsonMessageCodec.encodeMessage(envelope))
                }
            }
        }
    }
}
