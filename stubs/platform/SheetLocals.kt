// The UI toolkit's URI handler local and test tags under the names ChallengeUtils.2 uses;
// the layout direction local under the name e_2's lazy list uses.
package platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag

typealias PlatformHandler = UriHandler

object CompositionLocals {
    @JvmField
    val handler = LocalUriHandler

    @JvmField
    val localLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}

object TestTags {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
