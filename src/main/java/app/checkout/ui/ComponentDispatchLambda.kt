/*
 * Holds the arguments of one composable call so Compose can run that call again when its scope is
 * invalidated. Arguments sit in untyped slots whose meaning depends on kind: 0 reruns
 * PaymentMethodsRow, 1 to 9 rerun the render of a specific element class, and any other value
 * falls through to StaticTextElement. Each constructor fills the slots in its own order, and
 * render casts them back in that same order. A mismatch between kind and constructor shows up as a
 * ClassCastException at recomposition.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.elements.AddressElement
import app.checkout.elements.CheckboxElement
import app.checkout.elements.CountryElement
import app.checkout.elements.DropdownElement
import app.checkout.elements.ElementSpec
import app.checkout.elements.ElementValues
import app.checkout.elements.PaymentMethodsRow
import app.checkout.elements.PhoneElement
import app.checkout.elements.SimpleTextElement
import app.checkout.elements.StaticTextElement
import app.checkout.elements.TextFieldElement
import app.checkout.model.PaymentMethodItem
import app.checkout.sections.RowElement
import app.checkout.sections.SectionElement
import app.checkout.theme.PaymentMethodStyle
import kotlin.jvm.internal.Lambda

/** Recompose callback that renders again the row or the element chosen by [kind]. */
internal class ComponentDispatchLambda private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean,
    private val first: Any,
    private val modifier: Modifier,
    private val second: Any,
    private val third: Any,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Used for form elements: spec, identifiers and values go to the first, second and third
     * slots, and the three flag words are kept as given.
     */
    constructor(
        target: Any,
        flag: Boolean,
        spec: ElementSpec,
        modifier: Modifier,
        identifiers: Set<*>,
        values: ElementValues,
        changed: Int,
        changed1: Int,
        changed2: Int,
        kind: Int
    ) : this(kind, target, flag, spec, modifier, identifiers, values, changed, changed1, changed2)

    /**
     * Used for the payment row, always with kind 0. selectedIndex is stored in the changed slot,
     * onSelected in first, style in second and listState in third, matching the order in which
     * render rebuilds the call.
     */
    constructor(
        items: List<PaymentMethodItem>,
        selectedIndex: Int,
        flag: Boolean,
        onSelected: (PaymentMethodItem) -> Unit,
        style: PaymentMethodStyle,
        modifier: Modifier,
        listState: LazyListState,
        changed1: Int,
        changed2: Int
    ) : this(0, items, flag, onSelected, modifier, style, listState, selectedIndex, changed1, changed2)

    /**
     * The flags the composer passes in are not read; render uses only the flag words captured at
     * construction.
     */
    override fun invoke(composer: Composer, changedArg: Int) = render(composer, changedArg)

    @Suppress("UNCHECKED_CAST")
    private fun render(m: Composer, i: Int) {
        // kind is fixed per instance, so each instance reruns exactly one composable.
        when (kind) {
            // selectedIndex comes back out of the changed slot here. changed1 gets its lowest bit
            // set, which updateChangedFlags treats as a forced recomposition of the row.
            0 -> PaymentMethodsRow(
                target as List<PaymentMethodItem>,
                changed,
                flag,
                first as (PaymentMethodItem) -> Unit,
                second as PaymentMethodStyle,
                modifier,
                third as LazyListState,
                m,
                updateChangedFlags(changed1 or 1),
                changed2
            )

            // Every element kind passes changed and changed1 through as stored and forces
            // recomposition through the last flag word, changed2.
            1 -> (target as SectionElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            2 -> (target as RowElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            3 -> (target as AddressElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            4 -> (target as CheckboxElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            5 -> (target as CountryElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            6 -> (target as DropdownElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            7 -> (target as PhoneElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            8 -> (target as TextFieldElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            9 -> (target as SimpleTextElement)
                .render(flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(changed2 or 1))

            else -> (target as StaticTextElement).render(
                flag, first as ElementSpec, modifier, second as Set<*>, third as ElementValues, changed, changed1, m, updateChangedFlags(
                    changed2 or 1))

        }
    }
}
