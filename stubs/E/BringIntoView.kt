// Obfuscated naming scheme: the foundation library's BringIntoViewRequester under its R8 names.
package E

typealias e_2 = androidx.compose.foundation.relocation.BringIntoViewRequester

/** BringIntoViewRequester(). */
fun g_2(): e_2 = androidx.compose.foundation.relocation.BringIntoViewRequester()
