package app.ui.forms

import util.ParcelSets
import util.StatelessParcelable

/** An optional form choice of the account results; it carries no fields in a parcel. */
class Option : StatelessParcelable() {
    companion object {
        @JvmField
        val CREATOR = ParcelSets.stateless(::Option) { arrayOfNulls<Option>(it) }
    }
}
