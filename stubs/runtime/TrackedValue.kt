// The Compose runtime's State under the name the lowered code gives a remembered value (read as
// androidx.compose.runtime.State<Any?>, the same type).
package runtime

typealias TrackedValue = androidx.compose.runtime.State<Any?>
