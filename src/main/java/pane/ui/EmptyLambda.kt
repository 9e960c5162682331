/*
 * A shared function object whose invocation does nothing.
 */
package pane.ui

internal object EmptyLambda : () -> Unit {
    override operator fun invoke() {}
}
