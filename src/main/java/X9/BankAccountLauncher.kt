package X9

/**
 * The bank account form's launcher host: [d] its configuration, [B] the launcher controller it
 * registered while composed, [m] its name field that the query events of [host] fill.
 */
class E_2(@JvmField val d: Config) {
    @JvmField
    var B: Any? = null

    /** Where the form's query events come from. */
    @JvmField
    val host = EventHost()

    /** The form's name field, which a query fills. */
    @JvmField
    val m = NameField()

    class EventHost {
        @JvmField
        val session = EventSession()
    }

    class EventSession {
        @JvmField
        val store = EventStore()
    }

    class EventStore {
        @JvmField
        val events = kotlinx.coroutines.flow.MutableSharedFlow<String?>(extraBufferCapacity = 1)
    }

    class NameField {
        @JvmField
        val value = kotlinx.coroutines.flow.MutableStateFlow("")

        @JvmField
        val i = Ga.TextInput(value)
    }

    /** [a]: instant debits; [l]: the surface that hosts the launcher. */
    class Config(@JvmField val a: Boolean, @JvmField val l: Any?)
}

/** The lifecycle owner the launcher is registered under. */
typealias l_2 = androidx.lifecycle.LifecycleOwner

/** A bank account result for [launcher]: kept as the launcher's last result ([kind] 4: instant debits, 5: plain). */
class h_2(@JvmField val launcher: E_2, @JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField
    var result: Any? = null

    override fun invoke(result: Any?) {
        this.result = result
    }
}
