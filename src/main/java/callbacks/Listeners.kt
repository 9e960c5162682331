package callbacks

/** Follows a long task: its start, progress, end or cancellation. */
interface ProgressListener {
    fun onStart()

    fun onProgress(i: Int)

    fun onComplete()

    fun onCancel()
}

/** What a task hands its listener when it ends. */
interface ResultEvent

/** Takes the payload a task ends with. */
interface ErrorReporterAware {
    fun onPayloadReceived(result: ResultEvent)
}
