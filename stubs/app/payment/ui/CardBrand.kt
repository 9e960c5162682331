// Stand-in for the payment SDK's card brand model: the brands the code names, with their names.
package app.payment.ui

enum class CardBrand(val displayName: String) {
    Visa("Visa"),
    CartesBancaires("Cartes Bancaires"),
}
