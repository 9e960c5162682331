/*
 * Stores the arguments of one of four composable calls and replays them when invoked with a
 * Composer. Each constructor writes its values into the same untyped fields and sets kind, and
 * render casts those fields back according to kind. A field's meaning therefore changes with kind:
 * payload is the action for kind 0, the click handler for kind 1, the text for kind 2 and the
 * label for kind 3. Changing which field a constructor fills requires changing the matching branch
 * in render, or the casts fail at runtime.
 */
package app.topbar

import d7.CollectionsUtils
import app.fields.FieldComponents
import app.functions.ComposableBlock
import app.icons.IconModel
import app.items.ItemModel
import app.itemstyles.ItemStyle
import app.styles.TopBarStyle
import app.widgets.Widgets
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableWrapper : Lambda<Unit>, (Composer, Int) -> Unit {
    // identifier of which composable action to invoke
    val kind: Int

    val modifier: Modifier

    val enabled: Boolean

    val visible: Boolean

    val payload: Any?

    val defaultFlags: Int

    val handler: Any?

    val renderer: Any?

    val slot: Any?

    val changed: Int

    /**
     * Chosen by a leading Modifier; sets kind 2.
     */
    constructor(
        uiModifier: Modifier,
        isEnabled: Boolean,
        isVisible: Boolean,
        text: String,
        onTextChange: Function1<*, *>,
        leadingIcon: Function2<*, *, *>,
        content: Function2<*, *, *>,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 2
        modifier = uiModifier
        enabled = isEnabled
        visible = isVisible
        payload = text
        handler = onTextChange
        renderer = leadingIcon
        slot = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Chosen by a leading ItemModel; feeds Widgets.ItemRow.
     */
    constructor(
        item: ItemModel,
        isEnabled: Boolean,
        style: ItemStyle,
        icon: IconModel,
        isVisible: Boolean,
        onClick: Function0<*>,
        uiModifier: Modifier,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 1
        handler = item
        enabled = isEnabled
        renderer = style
        slot = icon
        visible = isVisible
        payload = onClick
        modifier = uiModifier
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Chosen by a leading Int?; feeds FieldComponents.LabeledField through the else branch of
     * render.
     */
    constructor(
        label: Int?,
        text: String,
        uiModifier: Modifier,
        isEnabled: Boolean,
        isVisible: Boolean,
        onInteraction: Function2<*, *, *>,
        content: Function2<*, *, *>,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 3
        payload = label
        handler = text
        modifier = uiModifier
        enabled = isEnabled
        visible = isVisible
        renderer = onInteraction
        slot = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Chosen by a leading Function0; feeds TopBarComponents.TopBar.
     */
    constructor(
        action: Function0<*>,
        uiModifier: Modifier,
        requestManager: com.bumptech.glide.d_2,
        style: TopBarStyle,
        isEnabled: Boolean,
        isVisible: Boolean,
        content: ComposableBlock,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 0
        payload = action
        modifier = uiModifier
        handler = requestManager
        renderer = style
        enabled = isEnabled
        visible = isVisible
        slot = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * The incoming mask i is not used. Every branch derives its changed value from the stored one
     * with the lowest bit forced on, so 4 becomes 5, and passes defaultFlags as given.
     */
    fun render(m: Composer, i: Int) {
        val changedFlags = changed
        val flags = defaultFlags
        val slotValue = slot
        val rendererValue = renderer
        val handlerValue = handler
        val payloadValue = payload
        when (kind) {
            0 -> {
                TopBarComponents.TopBar(
                    payloadValue as Function0<*>,
                    modifier,
                    handlerValue as com.bumptech.glide.d_2,
                    rendererValue as TopBarStyle,
                    enabled,
                    visible,
                    slotValue as ComposableBlock,
                    m, CollectionsUtils.updateChangedFlags(changedFlags or 1),
                    flags
                )
                return
            }

            1 -> {
                Widgets.ItemRow(
                    handlerValue as ItemModel,
                    enabled,
                    rendererValue as ItemStyle,
                    slotValue as IconModel,
                    visible,
                    payloadValue as Function0<*>,
                    modifier,
                    m, CollectionsUtils.updateChangedFlags(changedFlags or 1),
                    flags
                )
                return
            }

            2 -> {
                com.bumptech.glide.d_2.d(
                    modifier, enabled, visible,
                    payloadValue as String, handlerValue as Function1<*, *>,
                    rendererValue as Function2<*, *, *>, slotValue as Function2<*, *, *>, m,
                    CollectionsUtils.updateChangedFlags(changedFlags or 1),
                    flags
                )
                return
            }

            else -> {
                // Reached for kind 3, the only kind a constructor sets besides 0 to 2.
                FieldComponents.LabeledField(
                    payloadValue as Int?, handlerValue as String, modifier, enabled, visible,
                    rendererValue as Function2<*, *, *>, slotValue as Function2<*, *, *>, m,
                    CollectionsUtils.updateChangedFlags(changedFlags or 1),
                    flags
                )
                return
            }
        }
    }

    override fun invoke(m: Composer, i: Int) {
        render(m, i)
    }
}
