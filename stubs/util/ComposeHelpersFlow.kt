// kotlinx-coroutines' distinctUntilChanged under the name e_2.J uses; hands on to it.
package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal fun ComposeHelpers.distinctFlow(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
