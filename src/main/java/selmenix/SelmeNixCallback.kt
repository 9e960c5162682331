package selmenix

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import app.launcher.ResultDispatcher
import customer.CustomerSheetContract
import customer.CustomerSheetResult

/** The customer sheet's result callback, bound to the view that presented it. */
class SelmeNixCallback(val view: SheetView)

/** Presents the customer sheet; [resultCallback] gets (error, data) when it closes. */
class SheetView(var resultCallback: ((Any?, Any?) -> Unit)?) {
    /** Starts the customer sheet from [registry]'s activity; its result reaches [resultCallback] through ResultDispatcher. */
    @Suppress("UNCHECKED_CAST")
    fun present(registry: ActivityResultRegistry) = registry.register(
        "customer_sheet", CustomerSheetContract(), ResultDispatcher(SelmeNixCallback(this), 7) as ActivityResultCallback<CustomerSheetResult>,
    ).launch(null)
}
