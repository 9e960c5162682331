package report

import app.remote.Timeline
import attachment.Attachment
import model.Location
import model.PaymentMethodDescriptor
import notice.Notice

/** A report that ResultCreator index 3 reads, fields in read order. */
class Report(
    @JvmField val attachment: Attachment?,
    @JvmField val timeline: Timeline,
    @JvmField val paymentMethod: PaymentMethodDescriptor?,
    @JvmField val location: Location,
    @JvmField val notice: Notice?,
    @JvmField val flag: Boolean,
    @JvmField val count: Int?,
    @JvmField val label: String?,
    @JvmField val tags: Set<*>,
)
