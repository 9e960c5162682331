package selmenix

/** The customer sheet's result callback, bound to the view that presented it. */
class SelmeNixCallback(val view: SheetView)

/** Presents the customer sheet; [resultCallback] gets (error, data) when it closes. */
class SheetView(var resultCallback: ((Any?, Any?) -> Unit)?)
