// The composer's change check of a flag and its group end under the names e_2.6's lowered code uses;
// each hands on to the runtime.
package runtime

import androidx.compose.runtime.Composer

/** Ends the current group: a node when [isNode], else a replaceable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
