package paymentui

/** The look of a form field. */
enum class ContentStyle { Default, Custom }
