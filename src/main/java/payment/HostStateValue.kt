package payment

/** The native bank sheet's state as the auth pane (e_2.AuthPane) selects from it: [selected], its web authentication's outcome (null while none came back). */
class HostStateValue(@JvmField val selected: Any?)
