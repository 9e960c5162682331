// Stand-in for a saved payment method's display name.
package labels

class DisplayName(@JvmField val text: String)
