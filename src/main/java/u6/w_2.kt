package u6

/** An actor's holder: [d] the channel its elements are queued on. */
class w_2(@JvmField val d: Any?)
