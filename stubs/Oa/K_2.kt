// Obfuscated naming scheme: the view group that the address form's layout is inflated into.
package Oa

typealias K_2 = android.view.ViewGroup
