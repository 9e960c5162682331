package callbacks

/** A supertype shared by the merged helper and callback classes; it declares no member. */
interface Callback
