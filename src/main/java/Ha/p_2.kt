package Ha

/** The address screen's sheet state (fcstate.SheetLayoutState). */
abstract class p_2
