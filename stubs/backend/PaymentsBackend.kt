// Stand-in for the payments backend (a server, not to be had here), one for every screen: it keeps
// in memory the payment intents it is given and the payment methods it creates, confirms an intent
// with a payment method and answers reads, as the server would. A test or DeviceHost puts the
// intents with their status; an unknown id or a state that forbids the call fails as an API error.
// It also keeps the Link accounts (consumers) it is given or that sign up, verifies them, adds and edits their cards, and the
// bank-link session's manifest and panes it is given (the session's panes one after another), the bank
// account entered by hand, the session and bank token it makes when the flow completes, and the
// customer's saved payment methods: those it is given, less the removed ones, plus the new ones.
package backend

import java.io.Serializable
import java.util.UUID

object PaymentsBackend {
    data class PaymentMethod(val id: String, val type: String, val token: String) : Serializable

    data class PaymentIntent(val id: String, val clientSecret: String, val status: String, val paymentMethodId: String?) : Serializable

    /** Intent statuses that a confirmation may leave. */
    private val confirmable = setOf("requires_payment_method", "requires_confirmation")

    private val intents = HashMap<String, PaymentIntent>()

    private val paymentMethods = HashMap<String, PaymentMethod>()

    /** Puts an intent with [status] under [clientSecret] ("<intent id>_secret_<key>"). */
    @Synchronized
    fun putIntent(clientSecret: String, status: String): PaymentIntent =
        PaymentIntent(clientSecret.substringBefore("_secret"), clientSecret, status, null).also { intents[clientSecret] = it }

    @Synchronized
    fun createPaymentMethod(type: String, token: String): PaymentMethod {
        require(token.isNotBlank()) { "No such token: '$token'" }
        return PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "").take(24), type, token)
            .also { paymentMethods[it.id] = it }
    }

    /** Pays the intent with the payment method: it succeeds when it awaits a payment method or confirmation. */
    @Synchronized
    fun confirm(clientSecret: String, paymentMethodId: String): PaymentIntent {
        val intent = retrieve(clientSecret)
        require(paymentMethodId in paymentMethods) { "No such PaymentMethod: '$paymentMethodId'" }
        check(intent.status in confirmable) { "This PaymentIntent's status is ${intent.status}, so it cannot be confirmed." }
        return intent.copy(status = "succeeded", paymentMethodId = paymentMethodId).also { intents[clientSecret] = it }
    }

    @Synchronized
    fun retrieve(clientSecret: String): PaymentIntent =
        intents[clientSecret] ?: throw IllegalArgumentException("No such payment_intent: '$clientSecret'")

    /** A Link account: its email, whether its session is verified, its saved payment methods' labels and their cards' expiries ("MM/YY"). */
    data class LinkConsumer(val email: String, val verified: Boolean, val paymentMethods: List<String>, val expiries: Map<String, String> = emptyMap()) : Serializable

    private val linkConsumers = HashMap<String, LinkConsumer>()

    @Synchronized
    fun putLinkConsumer(consumer: LinkConsumer) {
        linkConsumers[consumer.email] = consumer
    }

    /** The account under [email], or null when there is none. */
    @Synchronized
    fun lookupLinkConsumer(email: String): LinkConsumer? = linkConsumers[email]

    /** Makes an account for [email], with no payment methods and its session still to verify. */
    @Synchronized
    fun signUpLinkConsumer(email: String): LinkConsumer {
        require(email.contains('@')) { "Invalid email address: '$email'" }
        check(email !in linkConsumers) { "A Link account already exists for $email" }
        return LinkConsumer(email, false, emptyList()).also { linkConsumers[email] = it }
    }

    /** Verifies the session of the account under [email]. */
    @Synchronized
    fun verifyLinkConsumer(email: String): LinkConsumer =
        (lookupLinkConsumer(email) ?: throw IllegalArgumentException("No such consumer: '$email'"))
            .copy(verified = true).also { linkConsumers[email] = it }

    /** Saves a card made from a form's [values] ("number", "expiry" as MMYY) to the account under [email]; a missing number is refused. */
    @Synchronized
    fun attachLinkCard(email: String, values: Map<*, *>): LinkConsumer {
        val consumer = lookupLinkConsumer(email) ?: throw IllegalArgumentException("No such consumer: '$email'")
        val number = requiredNumber(values, "card", "number")
        val label = cardBrand(number) + " " + number.takeLast(4)
        return consumer.copy(paymentMethods = consumer.paymentMethods + label, expiries = consumer.expiries + (label to expiry(values["expiry"] as String?)))
            .also { linkConsumers[email] = it }
    }

    /** Updates the expiry ([expiry] as MMYY) of the card labelled [label] of the account under [email]. */
    @Synchronized
    fun updateLinkCard(email: String, label: String, expiry: String?): LinkConsumer {
        val consumer = lookupLinkConsumer(email) ?: throw IllegalArgumentException("No such consumer: '$email'")
        require(label in consumer.paymentMethods) { "No such PaymentMethod: '$label'" }
        return consumer.copy(expiries = consumer.expiries + (label to expiry(expiry))).also { linkConsumers[email] = it }
    }

    /** A card's expiry typed as MMYY, as "MM/YY"; an incomplete one is refused. */
    private fun expiry(digits: String?): String {
        require(digits != null && digits.length == 4) { "Your card's expiration date is incomplete." }
        return digits.take(2) + "/" + digits.drop(2)
    }

    /** The bank-link session's manifest: the business's name, whether it runs in test mode, its disclosure text, its theme. */
    data class PaneManifest(val businessName: String?, val testMode: Boolean, val disclosure: String?, val theme: String? = null) : Serializable

    /**
     * A pane's texts; a pane with [items] is a list pane; [type] names the sheet's own kinds ("prepane", "auth",
     * "manual_entry", "success"), null a generic pane; an auth pane's signed-in [account] and its bank's web authentication [url].
     */
    data class Pane(
        val title: String,
        val subtitle: String? = null,
        val items: List<String>? = null,
        val primaryButton: String? = null,
        val secondaryButton: String? = null,
        val note: String? = null,
        val footnote: String? = null,
        val type: String? = null,
        val account: String? = null,
        val url: String? = null,
    ) : Serializable

    private var paneManifest = PaneManifest(null, false, null)

    private val panes = HashMap<String, Pane>()

    /** The session's panes still to come: each ask for "next" moves on to the following one. */
    private val sessionPanes = ArrayDeque<Pane>()

    @Synchronized
    fun putPaneManifest(manifest: PaneManifest) {
        paneManifest = manifest
    }

    @Synchronized
    fun paneManifest(): PaneManifest = paneManifest

    /** Puts [pane] under [name] ("next" or "alternate"). */
    @Synchronized
    fun putPane(name: String, pane: Pane) {
        panes[name] = pane
    }

    /** Starts a session with [panes] in order (and no alternate pane yet): the first is the next pane, and each ask for it moves on to the following one. */
    @Synchronized
    fun putSessionPanes(panes: List<Pane>) {
        this.panes.clear()
        sessionPanes.clear()
        sessionPanes.addAll(panes)
    }

    /** The pane under [name], or null when the session has none. */
    @Synchronized
    fun pane(name: String): Pane? {
        if (name == "next" && sessionPanes.isNotEmpty()) panes[name] = sessionPanes.removeFirst()
        return panes[name]
    }

    /** The type of the pane that asking for [name] would give, without moving on; null for a generic or missing pane. */
    @Synchronized
    fun paneType(name: String): String? = (if (name == "next") sessionPanes.firstOrNull() else panes[name])?.type

    /** The bank account entered by hand (routing and account number), once one is. */
    var bankAccount: Pair<String, String>? = null
        private set

    @Synchronized
    fun linkBankAccount(routing: String, account: String) {
        bankAccount = routing to account
    }

    /** Completes the bank-link session: its id and the bank account's token. */
    @Synchronized
    fun completeBankSession(): Pair<String, String> = UUID.randomUUID().toString().replace("-", "").take(24).let { "fcsess_$it" to "btok_$it" }
    /** A customer's saved payment method: its id, type and the label the sheet shows. */
    data class SavedPaymentMethod(val id: String, val type: String, val label: String) : Serializable

    private val customerMethods = ArrayList<SavedPaymentMethod>()

    /** When set, listing the customer's payment methods fails with this message. */
    @Volatile
    var customerError: String? = null

    @Synchronized
    fun putCustomerMethods(methods: List<SavedPaymentMethod>) {
        customerMethods.clear()
        customerMethods.addAll(methods)
    }

    @Synchronized
    fun listCustomerMethods(): List<SavedPaymentMethod> {
        customerError?.let { throw IllegalStateException(it) }
        return customerMethods.toList()
    }

    @Synchronized
    fun detachCustomerMethod(id: String) {
        require(customerMethods.removeAll { it.id == id }) { "No such PaymentMethod: '$id'" }
    }

    /**
     * Saves for the customer a new payment method of [type] made from a form's [values]: a card from its "number"
     * (its brand and last four, labelled as "Visa 4242"), a bank account from its "account_number" ("Bank 6789").
     */
    @Synchronized
    fun attachCustomerMethod(type: String, values: Map<*, *>): SavedPaymentMethod {
        val param = if (type == "card") "number" else "account_number"
        val number = requiredNumber(values, type, param)
        val label = if (type == "card") cardBrand(number) + " " + number.takeLast(4) else "Bank " + number.takeLast(4)
        val method = createPaymentMethod(type, "tok_" + type + "_" + number.takeLast(4))
        return SavedPaymentMethod(method.id, type, label).also { customerMethods.add(it) }
    }

    /** The number a form's [values] hold under [param] for a payment method of [type]; a missing one is refused, as the server refuses it. */
    private fun requiredNumber(values: Map<*, *>, type: String, param: String): String {
        val number = values[param] as String?
        require(!number.isNullOrEmpty()) { "Missing required param: $type[$param]." }
        return number
    }

    /** The card brand that a card number's first digits name. */
    private fun cardBrand(number: String): String = when {
        number.startsWith("4") -> "Visa"
        number.take(2) in listOf("34", "37") -> "American Express"
        number.take(2).toInt() in 51..55 -> "Mastercard"
        number.startsWith("6") -> "Discover"
        else -> "Card"
    }
}
