package app.inappmessaging.model

/** An in-app message's text and its color. */
data class TextModel(val text: String?, val hexColor: String?)

/** A button: its text and its color. */
data class ButtonModel(val text: TextModel?, val buttonHexColor: String?)

/** What a message does when tapped: the url it opens and its button. */
data class ActionModel(val actionUrl: String?, val button: ButtonModel?)
