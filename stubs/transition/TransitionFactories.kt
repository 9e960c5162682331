// The image loader's default transition under the name the code uses: no transition.
package transition

import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.TransitionFactory

object TransitionFactories {
    @JvmField
    val DEFAULT: TransitionFactory<Any?> = NoTransition.getFactory()
}
