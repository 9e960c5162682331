// Stand-in for the payment SDK's saved-method list rows: a leading row, two optional rows, and one
// row per saved payment method.
package rows

import labels.DisplayName
import payments.CustomerState

interface ListRow

object LeadingRow : ListRow

object FirstOptionalRow : ListRow

object SecondOptionalRow : ListRow

class EntryDisplay(
    @JvmField val displayName: DisplayName?,
    @JvmField val customerState: CustomerState,
    @JvmField val theme: Boolean,
) {
    @JvmField val id = customerState.id
}

class EntryRow(@JvmField val entry: EntryDisplay, @JvmField val createNewUser: Boolean) : ListRow
