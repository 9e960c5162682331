// Stand-in for the payment SDK's references to a saved-method list row.
package selection

import payments.CustomerState

interface Reference

object FirstOptionReference : Reference

object SecondOptionReference : Reference

object ExternalReference : Reference

object NoneReference : Reference

class ItemReference(@JvmField val item: CustomerState) : Reference
