package O8

/** The prepane's image: [a] its address. */
class PrepaneImage(@JvmField val a: String?)

/** The prepane's content: [f] title, [t] body, [c] image above them, [b] the continue button's label. */
class s2_2(@JvmField val f: String, @JvmField val t: String, @JvmField val c: PrepaneImage?, @JvmField val b: String)
