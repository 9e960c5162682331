/*
 * Implements one four-argument function object whose body is picked by kind. Kind 0 finds a
 * back-stack entry and hands the match on with a content slot. Any other kind gathers Link and
 * metadata values for PaymentHelpers.createGooglePayState. The captured receiver and state change
 * type with kind, so a kind paired with the wrong captured types fails at its first cast.
 */
package app.ui.lambda

import animation.AnimatedScope
import app.compose.ComposeLambda
import app.compose.ContentSlot
import app.selmenix.ChallengeUtils
import app.diagnostics.PaymentHelpers
import app.link.LinkDataProvider
import app.link.LinkFunction
import app.link.LinkViewModel
import app.paymentmethods.PaymentMethodMetadata
import app.setup.SetupIntentHolder
import androidx.navigation.NavBackStackEntry
import app.ui.navigation.StateHolder
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * Four-argument lambda whose body is selected by [kind];
 * [receiver] and [state] are the values it captured.
 */
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val state: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only 0 is special; every other value, negatives included, takes the payment branch.
        return when (kind) {
            0 -> {
        // p1 is the NavHost's animated content scope, which ComposeLambda 9 hands to the destination.
        val field0 = p1 as AnimatedScope
        val field1 = p2 as NavBackStackEntry
        val composer = p3 as Composer
        (p4 as Number).toInt()
        // The back stack is read from the holder each time the lambda runs, not when it is built.
        val holder = state as StateHolder<List<NavBackStackEntry>>
        val currentBackStack = holder.value
        // With duplicate matches the last entry wins; an empty stack or no match gives null.
        val match = currentBackStack.lastOrNull { screen -> ChallengeUtils.areEqual(field1, screen) }
        // Without a match nothing is passed on, and the branch still returns Unit.
        if (match != null) {
            kotlin.jvm.internal.k_2.d(
                match,
                receiver as ContentSlot,
                com.bumptech.glide.d_2.J(composer, -1425390790, ComposeLambda(9, match, field0)),
                composer,
                456
            )
        }
                Unit
            }
            else -> {
        val field0 = p1 as Boolean?
        val field1 = p2 as String
        val field2 = p3 as Boolean
        // Null metadata makes isEnabled and isSetupIntent false and the saved list empty.
        val field3 = p4 as PaymentMethodMetadata?
        val isEnabled = field3 != null && field3.isEnabled
        val savedPaymentMethods = field3?.savedPaymentMethods() ?: emptyList()
        val linkViewModel = receiver as LinkViewModel
        val paymentSheetState = linkViewModel.paymentSheetState
        val viewModelFunction = LinkFunction(linkViewModel, 2)
        val dataProviderFunction = LinkFunction(state as LinkDataProvider, 3)
        val isSetupIntent = field3?.intent is SetupIntentHolder
        // Whatever this call returns becomes the lambda's result.
        PaymentHelpers.createGooglePayState(
            field0,
            field1,
            isEnabled,
            linkViewModel.configuration,
            field2,
            savedPaymentMethods,
            paymentSheetState,
            viewModelFunction,
            dataProviderFunction,
            isSetupIntent
        )
            }
        }
    }
}
