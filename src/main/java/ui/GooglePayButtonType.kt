package ui

enum class GooglePayButtonType { Buy, Book, Checkout, Donate, Order, Pay, Subscribe, Plain }
