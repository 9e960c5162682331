package app.checkout.sections

import forms.ComposableController

// A section of fields, and a row of fields side by side: each draws its fields.
interface SectionElement : ComposableController
interface RowElement : ComposableController
