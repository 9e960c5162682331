package app.support

object Failures {
    /** Throws [error], the failure a screen was given to show. */
    @JvmStatic
    fun raise(error: Any?): Nothing = throw error as Throwable
}
