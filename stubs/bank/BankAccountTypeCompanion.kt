// Stand-in: the type of the bank-account type enum's companion.
package bank

interface BankAccountTypeCompanion
