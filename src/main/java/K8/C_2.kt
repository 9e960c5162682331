package K8

/** Where the bank authorization stands: [AUTHENTICATING] while the user signs in at the bank. */
enum class B_2 { AUTHENTICATING }

/** The prepane's state: [a] where the authorization stands, null before it starts. */
class C_2(@JvmField val a: B_2?)
