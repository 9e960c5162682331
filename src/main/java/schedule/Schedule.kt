package schedule

import util.ParcelSets
import util.StatelessParcelable

/** A batch's schedule; it carries no fields in a parcel. */
class Schedule : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Schedule) { arrayOfNulls<Schedule>(it) }
    }
}
