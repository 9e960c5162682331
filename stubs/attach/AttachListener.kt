// The framework's view attach listener under the name the lowered code uses.
package attach

typealias AttachListener = android.view.View.OnAttachStateChangeListener
