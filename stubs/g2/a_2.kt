// Obfuscated naming scheme (MAP 1.4): ViewBinding under its R8 name.
package g2

typealias a_2 = androidx.viewbinding.ViewBinding
