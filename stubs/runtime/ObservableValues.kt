// The Compose runtime's State and MutableState under the names the lowered code uses.
package runtime

typealias MutableObservableValue = androidx.compose.runtime.MutableState<Any?>
