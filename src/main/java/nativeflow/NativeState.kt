package nativeflow

/** The native bank-link flow's state: its session. */
class NativeState(@JvmField val session: Session) {
    class Session(@JvmField val manifest: Manifest)

    /** The session's manifest: its [theme] name, if any. */
    class Manifest(@JvmField val theme: String?)
}
