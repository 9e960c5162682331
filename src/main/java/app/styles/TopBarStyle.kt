package app.styles

/** The look of a bar or button; DefaultTopBarStyle is the one the app uses. R8 named it W6.C_2. */
typealias TopBarStyle = W6.C_2
