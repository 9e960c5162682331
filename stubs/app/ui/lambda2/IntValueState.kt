// The Compose runtime's snapshot Int state (mutableIntStateOf) under the name the lowered code uses.
package app.ui.lambda2

internal typealias IntValueState = androidx.compose.runtime.SnapshotMutableIntStateImpl
