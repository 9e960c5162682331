// The Compose runtime's Composer under the name the code uses.
package composition

typealias ComposeSession = androidx.compose.runtime.Composer
