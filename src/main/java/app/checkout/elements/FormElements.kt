package app.checkout.elements

import forms.ComposableController
import forms.FieldIdentifier
import forms.FormField

typealias ElementSpec = FormField
typealias ElementValues = FieldIdentifier

// The kinds of form element that ComponentDispatchLambda draws again: each draws its field.
interface AddressElement : ComposableController
interface CheckboxElement : ComposableController
interface CountryElement : ComposableController
interface PhoneElement : ComposableController
interface SimpleTextElement : ComposableController
interface StaticTextElement : ComposableController
interface TextFieldElement : ComposableController
