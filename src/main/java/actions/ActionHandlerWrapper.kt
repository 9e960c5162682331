package actions

/** The add view's view-action handler as the form's composition local hands it on. */
class ActionHandlerWrapper(private val viewActionHandler: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(action: Any?): Any? = viewActionHandler(action)
}
