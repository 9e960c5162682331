package app.checkout.state

/** What the checkout's primary button shows: nothing, a spinner while it works, a check mark when done. */
sealed interface ButtonStatus

object LoadingState : ButtonStatus

/** Done: the check mark shows, then [onFinished] runs. */
class LoadingLabelState(val onFinished: () -> Unit) : ButtonStatus
