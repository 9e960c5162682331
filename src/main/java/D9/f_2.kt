package D9

import java.io.Serializable

/** The bank account collection's result, as the contract reads it back: [a] its outcome. */
data class f_2(val a: Any?) : Serializable
