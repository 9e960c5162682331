package app.setup

/** The options the app's SDK is initialized with. */
class InitOptions
