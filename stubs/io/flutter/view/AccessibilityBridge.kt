// Stand-in for the Flutter accessibility bridge: its semantics actions.
package io.flutter.view

class AccessibilityBridge {
    enum class Action(@JvmField val value: Int) {
        TAP(1),
    }
}
