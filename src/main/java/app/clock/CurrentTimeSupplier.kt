/*
 * Supplies the current wall-clock time in milliseconds as a callable function.
 */
package app.clock

object CurrentTimeSupplier : () -> Long {
    /**
     * Milliseconds since the Unix epoch; jumps if the system clock changes.
     */
    override fun invoke() = System.currentTimeMillis()
}
