package Ha

/** The address screen's view model. */
abstract class p_2
