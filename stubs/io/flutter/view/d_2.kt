// Stand-in for the Flutter accessibility bridge's semantics actions under their R8 name.
package io.flutter.view

enum class d_2(@JvmField val value: Int) {
    TAP(1),
}
