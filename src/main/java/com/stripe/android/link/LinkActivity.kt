package com.stripe.android.link

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.link.ui.LinkGraph
import app.link.ui.LinkStartEffect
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
        // LambdaWrapper(this, 20) once it is in the build: the same controller, start effect and NavHost.
        setContent {
            navController = rememberNavController()
            LaunchedEffect(Unit) { LinkStartEffect(this@LinkActivity, null)(this) }
            NavHost(navController, "signUp", builder = { LinkGraph.builder(this) })
        }
    }

    companion object {
        const val EXTRA_EMAIL = "email"
    }
}
