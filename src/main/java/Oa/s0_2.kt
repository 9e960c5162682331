package Oa

import android.content.Context
import android.widget.FrameLayout
import com.stripe.android.view.CardBrandView

/** The one-line card form, with its brand icon. */
open class s0_2(context: Context) : FrameLayout(context) {
    val cardBrandView = CardBrandView(context).also(::addView)
}
