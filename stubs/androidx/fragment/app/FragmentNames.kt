// Obfuscated naming scheme (MAP 1.4): the fragment library's Fragment and FragmentActivity under
// their R8 names.
package androidx.fragment.app

typealias C_2 = Fragment

typealias F_2 = FragmentActivity

/** childFragmentManager. */
fun Fragment.p(): FragmentManager = childFragmentManager

/** The activity's fragments, whose manager is [FragmentActivity.C]. */
val FragmentActivity.H_3: FragmentActivity get() = this

/** supportFragmentManager. */
fun FragmentActivity.C(): FragmentManager = supportFragmentManager
