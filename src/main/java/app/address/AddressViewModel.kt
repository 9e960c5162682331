package app.address

import addressanalytics.AddressEventReporter
import addressinput.AddressInputModel
import addressinput.AddressNavigator
import android.content.Context
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.Dispatchers
import places.PlacesService

/**
 * The address sheet's view model: its navigator, the form's details and navigator ([inputModel]),
 * the form's view model [form] (built with [configuration] in [context]) and the [places] the
 * autocomplete asks.
 */
class AddressViewModel(configuration: M9.AddressConfiguration? = null, context: Context? = null, @JvmField val places: PlacesService = PlacesService.shared) {
    @JvmField
    val navigator = AddressNavigator()

    @JvmField
    val inputModel = AddressInputModel(AddressEventReporter(Dispatchers.Default), navigator)

    val form: M9.Z_2 by lazy {
        M9.Z_2(M9.AddressArgs(configuration), inputModel, inject.Provider { T9.e_2(M9.AddressComponent(context!!)) })
    }
}

/** Back on the address sheet (kind 0). */
class BackPressAction(private val activity: AddressElementActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.viewModel.navigator.onBack()
}
