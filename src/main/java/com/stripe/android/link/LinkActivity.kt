package com.stripe.android.link

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui.compose.LambdaWrapper
import di.ComponentBuilderImpl
import host.HostComponent
import kotlinx.coroutines.flow.MutableStateFlow
import link.LinkSessionManager
import sheet.LinkAccountState
import sheet.LinkInlineInput
import sheet.LinkScreenState
import sheet.LinkUserInput
import sheet.LinkViewModel
import viewmodels.PaymentViewModel

/**
 * The Link flow's screen: the Link routes in a NavHost that starts at sign-up, for the customer
 * whose email the launch argument [EXTRA_EMAIL] gives; its result goes back through
 * LinkActivityResultLambda.
 */
open class LinkActivity : ComponentActivity() {
    lateinit var navController: NavHostController

    /** The Link screens' view model: the customer's email, and the Link session as its handler's confirmation params. */
    lateinit var viewModel: LinkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = LinkSessionManager(ComponentBuilderImpl(HostComponent(this), 2))
        val base = PaymentViewModel(
            PaymentViewModel.Arguments(null), true, null, { _, _ -> }, LinkInlineInput(session) { _, _, _ -> null }, null,
            MutableStateFlow(null), MutableStateFlow(false), { null }, { _, _ -> null },
        )
        viewModel = LinkViewModel(base, LinkScreenState(LinkAccountState(LinkUserInput(intent.getStringExtra(EXTRA_EMAIL)))))
        // The nav controller, the start effect and the NavHost of the Link routes.
        setContent { LambdaWrapper(this, 20).invoke(currentComposer, 0) }
    }

    companion object {
        const val EXTRA_EMAIL = "email"
    }
}
