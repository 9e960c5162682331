package connections

import sheet.SheetResult

/** Receives a sheet's result. */
fun interface ResultCallback {
    fun onResult(result: SheetResult)
}

/** The bank-account launcher's result callback, bound to the fragment that launched it. */
class SheetCallback(val fragment: BankAccountFragment)
