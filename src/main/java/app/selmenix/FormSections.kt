package app.selmenix

import forms.FieldIdentifier
import forms.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One element of a form: its controller, its layout (a stream of lists), whether it is complete, the
 * raw values it takes and its semantics.
 */
interface FormElement {
    fun getController(): FieldLayout

    fun createLayout(): Flow<*>

    fun isComplete(): Boolean

    fun applyRawValues(rawValuesMap: Map<*, *>)

    fun getSemantics(): Flow<*>
}

/** A field's status in its section: the error shown under it. */
interface FieldStatus

/** A field controller's layout policy: the status of its fields (the first one that has one). */
interface FieldLayout {
    fun getLayoutPolicy(): StateFlow<*>
}

/**
 * A form element with a field (a form's field): its identifier, and the layout it is shown in, which
 * is its controller.
 */
interface FormFieldElement : FormElement, FormField {
    fun getLayout(): Any?

    fun getIdentifier(): FieldIdentifier = identifier()

    override fun controller(): Any? = getLayout()

    override fun getController(): FieldLayout = getLayout() as FieldLayout
}

/** A form field element under [identifier]. */
abstract class FormElementBase(private val identifier: FieldIdentifier) : FormFieldElement {
    override fun identifier() = identifier
}

/** A field controller that draws its fields (e_2.H's ComposableController, ComponentDispatchLambda's kind 8). */
interface RenderableField : app.checkout.elements.TextFieldElement {
    fun renderField(
        enabled: Boolean, field: FormFieldElement, modifier: androidx.compose.ui.Modifier?, hiddenIdentifiers: Set<*>,
        identifier: FieldIdentifier?, slot: Int, slotCount: Int, composer: androidx.compose.runtime.Composer, changed: Int,
    )

    override fun render(
        enabled: Boolean, field: FormField, modifier: androidx.compose.ui.Modifier?, hiddenIdentifiers: Set<Any?>,
        lastFieldIdentifier: FieldIdentifier?, nextFocusDirection: Int, previousFocusDirection: Int,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = renderField(enabled, field as FormFieldElement, modifier, hiddenIdentifiers, lastFieldIdentifier, nextFocusDirection, previousFocusDirection, composer, changed)
}

/** weightedFieldRow's names: the row's controller (its fields are its children) and the last field's identifier. */
typealias ControllerList = CompositeField
typealias OptionalScopeBlock = FieldIdentifier
typealias OutlineTextFieldController = FormField

val CompositeField.fields: List<*> get() = children

object FieldIdentifierFactory {
    @JvmStatic
    fun create(name: String): FieldIdentifier = FieldIdentifier(name)
}

/** A form section's controller: its title (a string resource, or none) and its fields' layouts. */
class FormSectionController(@JvmField val title: Int?, @JvmField val layouts: List<*>)

/** A section of a form: its identifier, its fields and their controller. */
class FormSection(@JvmField val identifier: FieldIdentifier, @JvmField val fields: List<*>, @JvmField val controller: FormSectionController)
