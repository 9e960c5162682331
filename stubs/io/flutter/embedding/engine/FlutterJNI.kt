// Stand-in for the Flutter engine's native interface: a semantics action dispatched to a node goes
// to the Dart side, which logs it.
package io.flutter.embedding.engine

import android.util.Log
import io.flutter.view.AccessibilityBridge.Action

class FlutterJNI {
    fun dispatchSemanticsAction(nodeId: Int, action: Action) = dispatchSemanticsAction(nodeId, action, null)

    fun dispatchSemanticsAction(nodeId: Int, action: Action, args: Any?) {
        Log.i("FlutterEngine", "Dart side got semantics action $action on node $nodeId" + (args?.let { " with $it" } ?: ""))
    }
}
