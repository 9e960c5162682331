package E9

/** An event of the bank account collection screen. */
sealed interface BankAccountEvent

/** Present the bank-link sheet: client secret [b], publishable key [a], account [c], configuration [d]. */
class OpenBankLinkSheet(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?, @JvmField val d: Any?) : BankAccountEvent

/** The collection ended with [a]. */
class FinishWithResult(@JvmField val a: Any?) : BankAccountEvent
