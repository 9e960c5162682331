package app.completion

import app.text.TextResource

/** What the completion pane shows once the session is complete; [skipAnimation] keeps the spinner's flag as it was. */
class CompletionPayload(val skipAnimation: Boolean, val title: TextResource?, val content: TextResource?)
