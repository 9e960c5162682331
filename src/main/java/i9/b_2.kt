package i9

/** An item that a flow hands on, mapped by f9.j. */
interface b_2
