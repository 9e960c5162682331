package O8

/** The frame state of the customer sheet's list. */
typealias P0_2 = Any
