// The pooling-container library's private listener holder of a view (d_2.b0): its listeners hand
// on to the library's public add and remove.
package com.bumptech.glide

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

class PoolingListenerHolder(view: View) {
    @JvmField
    val listeners = PoolingListeners(view)
}

class PoolingListeners(private val view: View) {
    fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
}
