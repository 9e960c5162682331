// Stand-in for the in-app purchase Flutter plugin's product messages (a Flutter plugin, not served)
// under their R8 names: the product type and a product that Dart asks about.
package vb

enum class x_2 { INAPP, SUBS }

class D_2(@JvmField val a: String, @JvmField val b: x_2)
