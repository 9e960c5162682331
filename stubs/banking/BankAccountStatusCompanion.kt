// Stand-in: the type of the bank-account status enum's companion.
package banking

interface BankAccountStatusCompanion
