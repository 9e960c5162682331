// Stand-in for the compat wrapper of a view's autofill id.
package app.autofill.ids

class AutofillIdWrapper(@JvmField val value: Any?)
