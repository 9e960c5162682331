// Stand-in for the payment SDK's card brand model: the brands the code names, with their names and
// the length of their security code.
package app.payment.ui

enum class CardBrand(val displayName: String) {
    Visa("Visa"),
    CartesBancaires("Cartes Bancaires"),
    ;

    /** The number of digits of the brand's security code. */
    fun brandIndex(): Int = 3
}
