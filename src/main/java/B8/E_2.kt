package B8

/** A presenter of the label edit events. */
abstract class E_2 : U8.H_2
