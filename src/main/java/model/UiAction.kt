package model

/** What the customer does on the sheet's item form: toggles it, edits its text, submits it. */
sealed interface UiAction {
    object Toggle : UiAction

    class TextChanged(@JvmField val value: String) : UiAction

    object Submit : UiAction
}
