package xa

/** The card account ranges a form's card fields look up: none in the address form ([a]). */
object b_2 {
    @JvmField
    val a: b_2 = this
}
