// The Compose runtime's Composer under the name the code uses (MAP 1.4).
package composition

typealias ComposeSession = androidx.compose.runtime.Composer
