package app.checkout.style

/** The style of a row button: the payment-method button style under the name the row code uses. */
typealias ButtonStyle = app.checkout.theme.PaymentMethodStyle
