package L9

/** The link inline state. */
interface e_2
