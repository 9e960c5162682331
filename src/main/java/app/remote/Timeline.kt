package app.remote

import util.ParcelSets
import util.StatelessParcelable

/** A report's timeline; it carries no fields in a parcel. */
class Timeline : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Timeline) { arrayOfNulls<Timeline>(it) }
    }
}
