// The runtime's remember step that R8 outlined, under the name e_2.AuthPane uses: ends the current group
// (a node when [isNode]), opens the replaceable group [key] and gives its remembered value.
package widget

import androidx.compose.runtime.Composer

internal fun ComposeSteps.endAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? {
    if (isNode) composer.endNode() else composer.endReplaceableGroup()
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
}
