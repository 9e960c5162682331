package customer

/** How the customer sheet closed: canceled, or completed with the selection it made. */
sealed interface CustomerSheetResult {
    object Canceled : CustomerSheetResult

    class Completed(val data: Any?) : CustomerSheetResult
}
