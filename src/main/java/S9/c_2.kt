package S9

/** A reply handed to its handler. */
class c_2
