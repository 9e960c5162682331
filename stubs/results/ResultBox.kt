// Stand-in for a mutable box of a play-services result.
package results

import com.google.android.gms.common.api.s_2

class ResultBox {
    @JvmField var result: s_2? = null
}
