// The foundation library's lazy-layout key map and nearest-range state under the names the lowered
// code uses.
package lazykeys

internal typealias KeyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

internal typealias RangeState = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
