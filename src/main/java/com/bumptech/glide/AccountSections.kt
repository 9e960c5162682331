package com.bumptech.glide

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lambda.Action
import lambda.ActionHandler
import lowered.Lowered
import screens.AccountSaving
import screens.ScreenState

/** The back button of the auth pane's screens, shown when going back is allowed. */
@Composable
private fun BackButton(goBackEnabled: Boolean) {
    if (goBackEnabled) {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        IconButton({ dispatcher?.onBackPressed() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    }
}

/** A signed-in account (e_2.AccountContent): its summary, continue (not while saving) and cancel. */
@Suppress("UNUSED_PARAMETER")
fun AccountSection(
    isEnabled: Boolean, details: String, screen: ScreenState, onConfirm: Action, onCancel: Action, onEvent: ActionHandler,
    composer: Composer, changed: Int,
) = Lowered.compose(composer) {
    Column {
        BackButton(isEnabled)
        Text(details)
        Button({ onConfirm() }, enabled = screen !is AccountSaving) { Text("Continue") }
        TextButton({ onCancel() }) { Text("Cancel") }
    }
}

/** No account signed in (e_2.AccountContent): a prompt to sign in. */
@Suppress("UNUSED_PARAMETER")
fun SignedOutSection(isEnabled: Boolean, composer: Composer, changed: Int) = Lowered.compose(composer) {
    Column {
        BackButton(isEnabled)
        Text("Sign in to continue.")
    }
}
