package app.ui.lambda2

/** The step each content signal of a magnifier takes: the magnifier redraws what it magnifies. */
class SessionUpdateLambda(private val session: ScopeSession, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(signal: Any?) {
        session.updateContent()
    }
}
