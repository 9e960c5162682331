package o8

/** Asks the repository for the session's next pane. */
object B_2 {
    @JvmField
    val a = B_2
}

/** Asks the repository for the alternate pane. */
object D_2 {
    @JvmField
    val a = D_2
}
