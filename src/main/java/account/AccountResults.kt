/*
 * Plain holders for the account results: every field is a public JVM field, and none of these
 * classes declares a method of its own. Some nest others: Account wraps Credentials, which wraps
 * Meta; Session wraps Settings, which wraps two Address values, a Policy, a Rule and a Limit;
 * IdentityRecord wraps an Identity. The field-free parcelables take their creators from
 * ParcelSets.stateless, given a constructor and an array factory. Credentials, Identity and
 * Settings each hold a ResultCreator built with its own index: 19, 27 and 28.
 */
package account

import android.os.Parcelable
import app.result.ResultCreator
import app.ui.forms.Option
import model.Channel
import model.Media
import model.PaymentMethodDescriptor
import model.Version
import payments.CustomerState
import reference.Reference
import schedule.Schedule
import util.ParcelSets
import util.StatelessParcelable

// The account results that ResultCreator indexes 13 to 28 and its default read, fields in read
// order, and the values they hold.

object Paused

object Resumed

class Labeled(@JvmField val label: String?)

interface Detail : Parcelable

interface LinkUiState : Parcelable

/**
 * Inside this package, Pair names this class rather than kotlin.Pair, because a declaration in the
 * same package takes precedence over the default imports.
 */
class Pair(@JvmField val paymentMethod: PaymentMethodDescriptor?, @JvmField val detail: Detail?)

/**
 * Settings is the only field here that cannot be null, so a Session cannot be built without one.
 */
class Session(
    @JvmField val state: LinkUiState?,
    @JvmField val option: Option?,
    @JvmField val channel: Channel?,
    @JvmField val version: Version?,
    @JvmField val settings: Settings,
)

class Token(@JvmField val value: String?, @JvmField val media: Media?)

enum class Kind { K0, K1 }

/** Credential metadata; it carries no fields in a parcel. */
class Meta : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Meta) { arrayOfNulls<Meta>(it) }
    }
}

/**
 * Only meta must be present; every other field, the timestamp included, may be null.
 */
class Credentials(
    @JvmField val kind: Kind?,
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val timestamp: Long?,
    @JvmField val fourth: String?,
    @JvmField val meta: Meta,
) {
    companion object {
        @JvmField
        val CREATOR = ResultCreator(19)
    }
}

class Account(@JvmField val state: LinkUiState?, @JvmField val option: Option?, @JvmField val credentials: Credentials)

class Profile(
    @JvmField val state: LinkUiState?,
    @JvmField val option: Option?,
    @JvmField val channel: Channel?,
    @JvmField val version: Version?,
    @JvmField val flag: Boolean,
)

class Member(
    @JvmField val state: LinkUiState?,
    @JvmField val option: Option?,
    @JvmField val customer: CustomerState?,
    @JvmField val version: Version?,
)

/**
 * Schedule, flag and values are required; only count may be null.
 */
class Batch(@JvmField val schedule: Schedule, @JvmField val count: Int?, @JvmField val flag: Boolean, @JvmField val values: Set<*>)

/**
 * Envelope, Bundle2 and Group each carry a different subset of an error, a reference and a list,
 * and every one of those fields may be null.
 */
class Envelope(@JvmField val error: Throwable?, @JvmField val reference: Reference?, @JvmField val items: List<*>?)

class Bundle2(@JvmField val error: Throwable?, @JvmField val items: List<*>?)

class Group(@JvmField val reference: Reference?, @JvmField val items: List<*>?)

class Identity(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
    @JvmField val fifth: String?,
    @JvmField val sixth: String?,
) {
    companion object {
        @JvmField
        val CREATOR = ResultCreator(27)
    }
}

class IdentityRecord(@JvmField val identity: Identity?, @JvmField val first: String?, @JvmField val second: String?, @JvmField val third: String?)

/** An address of the settings; it carries no fields in a parcel. */
class Address : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Address) { arrayOfNulls<Address>(it) }
    }
}

/** A settings policy; it carries no fields in a parcel. */
class Policy : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Policy) { arrayOfNulls<Policy>(it) }
    }
}

/** A settings rule; it carries no fields in a parcel. */
class Rule : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Rule) { arrayOfNulls<Rule>(it) }
    }
}

/** A settings limit; it carries no fields in a parcel. */
class Limit : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Limit) { arrayOfNulls<Limit>(it) }
    }
}

/**
 * Billing and shipping share the Address type, which holds no data, so the two instances carry
 * nothing that tells them apart beyond the field each sits in.
 */
class Settings(
    @JvmField val billing: Address,
    @JvmField val shipping: Address,
    @JvmField val policy: Policy,
    @JvmField val rule: Rule,
    @JvmField val limit: Limit,
) {
    companion object {
        @JvmField
        val CREATOR = ResultCreator(28)
    }
}
