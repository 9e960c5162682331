package host

import androidx.activity.ComponentActivity

/** The screen that starts a payment's authentication, and the status bar colour it keeps. */
class AuthActivityHost(val activity: ComponentActivity, val statusBarColor: Int?)
