// Stand-in for the image loader's default transition options under their R8 name: the transition
// factory that a load uses when no other is set.
package com.bumptech.glide

import com.bumptech.glide.request.transition.TransitionFactory

class a_2 {
    @JvmField
    var a: TransitionFactory<*>? = null
}
