package link

/** The Link session a payment confirms through. */
interface ConfirmationParams
