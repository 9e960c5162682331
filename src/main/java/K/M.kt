/*
 * Keeps the arguments of ChallengeUtils.weightedFieldRow and calls it again with them when Compose
 * restarts the row's scope.
 */
package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.selmenix.ChallengeUtils
import app.selmenix.CompositeField
import forms.FieldIdentifier

/** Recomposes ChallengeUtils.weightedFieldRow (kind 10) with the captured arguments. */
@Suppress("UNUSED_PARAMETER")
class M(
    private val enabled: Boolean,
    private val controller: CompositeField,
    private val hiddenIdentifiers: Set<Any?>,
    private val lastIdentifier: FieldIdentifier?,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedArg is ignored; the stored flags with bit 0 set, so 2 becomes 3, pass
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        ChallengeUtils.weightedFieldRow(enabled, controller, hiddenIdentifiers, lastIdentifier, composer, updateChangedFlags(changed or 1))
}
