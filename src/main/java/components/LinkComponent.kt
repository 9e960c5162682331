package components

/** The Link session's component for one account: it gives that account's handler. */
interface LinkComponent {
    fun accountHandler(): Any?
}

/** Builds the Link component of an account (di.ComponentBuilderImpl). */
interface LinkComponentBuilder
