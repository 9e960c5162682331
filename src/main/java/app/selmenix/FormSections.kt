package app.selmenix

import forms.FieldIdentifier
import forms.FormField

/** One element of a form. */
interface FormElement

/** A form element with a field (a form's field): its identifier, and the layout it is shown in. */
interface FormFieldElement : FormElement, FormField {
    fun getLayout(): Any?

    fun getIdentifier(): FieldIdentifier = identifier()
}

object FieldIdentifierFactory {
    @JvmStatic
    fun create(name: String): FieldIdentifier = FieldIdentifier(name)
}

/** A form section's controller: its title (a string resource, or none) and its fields' layouts. */
class FormSectionController(@JvmField val title: Int?, @JvmField val layouts: List<*>)

/** A section of a form: its identifier, its fields and their controller. */
class FormSection(@JvmField val identifier: FieldIdentifier, @JvmField val fields: List<*>, @JvmField val controller: FormSectionController)
