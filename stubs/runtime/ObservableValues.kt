// The Compose runtime's State and MutableState under the names the lowered code uses.
package runtime

typealias ObservableValue = androidx.compose.runtime.State<Any?>

typealias MutableObservableValue = androidx.compose.runtime.MutableState<Any?>
