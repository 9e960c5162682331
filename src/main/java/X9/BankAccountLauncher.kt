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

    /** The form's screen, its first one to begin with ([z]), and the flag shown with it ([A]); e_2.UsBankAccountForm collects both. */
    @JvmField
    val z = kotlinx.coroutines.flow.MutableStateFlow<y_2>(FormStart)

    @JvmField
    val A = kotlinx.coroutines.flow.MutableStateFlow(false)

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

/**
 * The bank account form's arguments, which the launcher's registration (ActionLambda 27) and the
 * form (e_2.UsBankAccountForm) are handed; [k] the selection it starts from, [c] its screen state.
 */
class l_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?,
    @JvmField val k: Any?,
)

/** The form's arguments with a new screen state [c] and the link selection [j] (DeferredAction 2). */
class C_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: W9.a_2, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: U9.v_2?,
    @JvmField val k: Any?, @JvmField val l: Any?,
)

/** The bank account form's screen. */
interface y_2

/** The form's first screen, before a bank account is collected: the one its view model starts on. */
object FormStart : y_2

/** A bank account result for [launcher]: kept as the launcher's last result ([kind] 4: instant debits, 5: plain). */
class h_2(@JvmField val launcher: E_2, @JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField
    var result: Any? = null

    override fun invoke(result: Any?) {
        this.result = result
    }
}
