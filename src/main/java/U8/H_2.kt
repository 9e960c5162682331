package U8

/** A presenter that handles the events of its screen. */
interface H_2 {
    fun g(event: Any?)
}
