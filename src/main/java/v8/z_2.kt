package v8

/** A presenter of the label edit events. */
abstract class z_2 : U8.H_2
