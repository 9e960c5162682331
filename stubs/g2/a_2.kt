// Obfuscated naming scheme: ViewBinding under its R8 name.
package g2

typealias a_2 = androidx.viewbinding.ViewBinding
