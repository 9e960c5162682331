package app.paymentmethods

/** What the payment sheet knows of this payment (one class, metadata.PaymentMethodMetadata). */
typealias PaymentMethodMetadata = metadata.PaymentMethodMetadata
