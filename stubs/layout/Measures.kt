// The UI toolkit's measure types under the names the lowered code uses, and the visibility that
// keeps a reusable content group active.
package layout

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

typealias MeasureResult = androidx.compose.ui.layout.MeasureResult

/** Content shown while [visible] holds true, deactivated (kept for reuse) while false. */
class VisibilityState(@JvmField val visible: androidx.compose.runtime.State<Boolean>)
