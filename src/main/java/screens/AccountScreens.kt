package screens

/** The account screen's step (e_2.AccountContent shows the account for these four; any other step shows nothing). */
interface ScreenState

object AccountShown : ScreenState

object AccountEditing : ScreenState

object AccountSaving : ScreenState

object AccountSaved : ScreenState
