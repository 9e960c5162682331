// The framework's View and the pooling-container listener under the names the lowered code uses.
package platform

typealias HostView = android.view.View

typealias PoolListener = androidx.customview.poolingcontainer.PoolingContainerListener
