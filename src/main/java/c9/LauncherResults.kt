package c9

/** How a wallet payment ended, under the name the launcher's collector uses. */
typealias r_2 = googlepay.GooglePayResult

/** How creating a payment method from the wallet ended, under the name the launcher's collector uses. */
typealias Q_2 = googlepay.PaymentMethodResult
