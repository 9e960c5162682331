package f9

/** Maps an item of a flow ([b]). */
fun interface j {
    fun b(item: i9.b_2): Any?
}
