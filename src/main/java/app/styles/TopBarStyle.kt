package app.styles

/** The look of a bar or button; DefaultTopBarStyle is the one the app uses. */
interface TopBarStyle
