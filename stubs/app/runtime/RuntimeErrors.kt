// Naming scheme `app.runtime.*` (MAP 1.4): runtime checks under the lowered code's names.
package app.runtime

typealias RuntimeErrors = app.compose.resources.ComposeResources
