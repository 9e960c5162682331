package form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.async.Async
import app.async.Fail
import com.bumptech.glide.e_2
import lowered.Lowered

/** The loaded form of e_2.y: while [pending], y shows the spinner instead of z. */
class FormData(@JvmField val pending: Boolean)

/**
 * Manual entry's footer, the scaffold's slot after the scroll state (e_2.z; [kind] 0 is the only one here):
 * the submit button (e_2.SubmitButton), enabled when [enabled], spinning while [loading], calling [onClick].
 */
class FormTopBar(
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: (() -> Any?)?,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = e_2.SubmitButton(enabled, loading, onClick, composer, 0)
}

/**
 * Manual entry's body (e_2.z): a Cancel button that calls [onDeleteAccount] (PaymentMethodScreen hands its dismiss there), the routing, account and confirm-account
 * fields (e_2.BankAccountFields; z's title, subTitle, description, their "heights" the fields' error texts and onTypeChanged,
 * onRedirectUrlChanged, onClickSubscribe their change handlers), all locked while [submitting], and the error of
 * a failed [submission] (e_2.SubmitError). [formData] is the loaded form, of which the body reads nothing.
 */
class FormContent(
    @Suppress("unused") private val formData: FormData?,
    private val submitting: Boolean,
    private val onDeleteAccount: (() -> Any?)?,
    private val routing: String?,
    private val routingError: Int?,
    private val onRoutingChange: ((Any?) -> Any?)?,
    private val account: String?,
    private val accountError: Int?,
    private val onAccountChange: ((Any?) -> Any?)?,
    private val confirm: String?,
    private val confirmError: Int?,
    private val onConfirmChange: ((Any?) -> Any?)?,
    private val submission: Async<*>?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        Column(Modifier.padding(24.dp), Arrangement.spacedBy(16.dp)) {
            TextButton({ onDeleteAccount?.invoke() }, enabled = !submitting) { Text("Cancel") }
            e_2.BankAccountFields(
                !submitting, routing, routingError, onRoutingChange, account, accountError, onAccountChange, confirm, confirmError,
                onConfirmChange, currentComposer, 0,
            )
            if (submission is Fail) e_2.SubmitError(submission.error, currentComposer, 0)
        }
    }
}

/** Recomposes e_2.y. */
class SectionRestart(
    private val title: String?,
    private val titleHeightPx: Int?,
    private val subTitle: String?,
    private val subTitleHeightPx: Int?,
    private val description: String?,
    private val descriptionHeightPx: Int?,
    private val enabled: Boolean,
    private val source: Async<*>?,
    private val selectedType: Async<*>?,
    private val onTypeChanged: ((Any?) -> Any?)?,
    private val onRedirectUrlChanged: ((Any?) -> Any?)?,
    private val onClickSubscribe: ((Any?) -> Any?)?,
    private val onSetupUrl: (() -> Any?)?,
    private val onCreateMandate: ((Any?) -> Any?)?,
    private val onDeleteAccount: (() -> Any?)?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.y(
        title, titleHeightPx, subTitle, subTitleHeightPx, description, descriptionHeightPx, enabled, source, selectedType,
        onTypeChanged, onRedirectUrlChanged, onClickSubscribe, onSetupUrl, onCreateMandate, onDeleteAccount, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    )
}

/** Recomposes e_2.z. */
class FormRestart(
    private val formData: FormData?,
    private val source: Async<*>?,
    private val title: String?,
    private val titleHeightPx: Int?,
    private val subTitle: String?,
    private val subTitleHeightPx: Int?,
    private val description: String?,
    private val descriptionHeightPx: Int?,
    private val onTypeChanged: ((Any?) -> Any?)?,
    private val onRedirectUrlChanged: ((Any?) -> Any?)?,
    private val onClickSubscribe: ((Any?) -> Any?)?,
    private val enabled: Boolean,
    private val onCreateMandate: (() -> Any?)?,
    private val onDeleteAccount: (() -> Any?)?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.z(
        formData, source, title, titleHeightPx, subTitle, subTitleHeightPx, description, descriptionHeightPx, onTypeChanged,
        onRedirectUrlChanged, onClickSubscribe, enabled, onCreateMandate, onDeleteAccount, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    )
}
