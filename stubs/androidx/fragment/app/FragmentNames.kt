// Obfuscated naming scheme: the fragment library's Fragment under its R8 name.
package androidx.fragment.app

typealias C_2 = Fragment

