package fcstate

/** The state of a sheet's layout (the bank-link sheet's, the address sheet's). */
class SheetLayoutState : Ha.p_2()
