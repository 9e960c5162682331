package app.payment.input

/** What a form field holds (one class, forms.FieldEntry). */
typealias FieldInput = forms.FieldEntry
