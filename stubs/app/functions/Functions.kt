// Kotlin function types under the names the lowered code uses.
package app.functions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** A composable row content lambda, lowered. */
typealias ComposableBlock = Function3<RowScope, Composer, Int, Unit>

fun ComposableBlock.render(scope: RowScope, composer: Composer, changed: Int) = invoke(scope, composer, changed)
