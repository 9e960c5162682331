package fcstate

/** The state of the bank-link sheet's layout. */
class SheetLayoutState
