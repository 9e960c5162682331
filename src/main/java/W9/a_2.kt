package W9

/** The bank account form's screen state (DeferredAction 2 puts it in the copy). */
interface a_2
