// The fragment library's transition effect under its R8 name: the transition implementation it
// runs (`f`).
package androidx.fragment.app

class n_2(@JvmField val f: FragmentTransitionImpl)
