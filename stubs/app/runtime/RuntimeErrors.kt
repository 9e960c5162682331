// Naming scheme `app.runtime.*`: runtime checks under the lowered code's names.
package app.runtime

typealias RuntimeErrors = app.compose.resources.ComposeResources
