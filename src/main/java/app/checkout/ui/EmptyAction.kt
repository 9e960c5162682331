/*
 * A callback that does nothing, with one shared instance for places that need a function but no
 * action.
 */
package app.checkout.ui

internal class EmptyAction : () -> Unit {

	// Does nothing.
	override fun invoke() {
	}

	internal companion object {

		val INSTANCE = EmptyAction()
	}
}
