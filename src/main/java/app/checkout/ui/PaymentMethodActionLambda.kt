/*
 * Packs several unrelated zero-argument callbacks into one class; kind decides what invoke does
 * and how target, data and index are read. Kind 0 calls a callback with one list element, 1 closes
 * a dropdown and picks an option, 2 runs a pattern search, and any other kind builds an array of
 * descriptors.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import app.checkout.elements.DropdownElement
import kotlin.jvm.internal.Lambda
import serialization.builders.buildDescriptor
import serialization.descriptors.DescriptorKinds
import serialization.descriptors.NoOpDescriptorBuilder
import serialization.internal.NamedDescriptor
import text.PatternMatcher

/** Zero-argument lambda whose behaviour is chosen by [kind]. */
internal class PaymentMethodActionLambda(
    private val target: Any,
    private val data: Any,
    private val index: Int,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(index: Int, iconName: String, icons: NamedDescriptor) : this(iconName, icons, index, 3)

    constructor(viewModel: DropdownElement, index: Int, holder: MutableState<Boolean>) :
        this(viewModel, holder, index, 1)

    private fun perform() {
        when (kind) {
            0 -> {
                val list = data as List<*>
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(list[index])
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = data as MutableState<Boolean>
                holder.value = false
                val viewModel = target as DropdownElement
                // An index past the options still closes the menu but leaves the selection as it
                // was.
                if (index < viewModel.options.size) {
                    viewModel.selection.select(index)
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 return Unit, kind 2 returns the result of find starting at index, and every
     * other kind returns an array.
     */
    override fun invoke(): Any? = when (kind) {
        0, 1 -> {
            perform()
            Unit
        }

        2 -> (target as PatternMatcher).find(data as CharSequence, index)

        else -> {
            val iconName = target as String
            val icons = data as NamedDescriptor
            // Here index is the array length. Each entry is named iconName, a dot, and the icon's
            // element name at that position.
            Array(index) {
                buildDescriptor(
                    "$iconName.${icons.getElementName(it)}",
                    DescriptorKinds.element,
                    arrayOf(),
                    NoOpDescriptorBuilder.INSTANCE
                )
            }
        }
    }
}
