package model

/** The kind of a saved payment method, which picks the texts of its removal dialog. */
enum class PaymentMethodType { Card, BankAccount, Debit }
