package selection

import model.Filter
import model.PaymentMethodDescriptor

// The selection results that ResultCreator indexes 4 to 12 read, fields in read order.

object Skipped

class Stopped(@JvmField val paymentMethod: PaymentMethodDescriptor?)

class Aborted(@JvmField val error: Throwable?)

class Selection(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val flag: Boolean,
    @JvmField val values: Set<*>,
    @JvmField val intent: Boolean,
    @JvmField val filter: Filter?,
    @JvmField val count: Int?,
)

class Chosen(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val flag: Boolean,
    @JvmField val values: Set<*>,
    @JvmField val secondFlag: Boolean,
    @JvmField val label: String?,
    @JvmField val count: Int?,
)

class Picked(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val flag: Boolean,
    @JvmField val values: Set<*>,
    @JvmField val secondFlag: Boolean,
    @JvmField val label: String?,
    @JvmField val count: Int?,
)

object Idle

object Dismissed

class Rejected(@JvmField val error: Throwable?)
