/*
 * Carries a result with no data. Equality and hashing treat every Cancelled object as equal, and
 * ResultCreator type 0 returns the shared INSTANCE when it reads one back from a parcel.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.selmenix.ChallengeUtils;

public final class Cancelled extends Outcome {

    public static final Cancelled INSTANCE = new Cancelled();

    public static final Parcelable.Creator<Cancelled> CREATOR = new ResultCreator(0);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object2) {
        if (this == object2) {
            return true;
        }
        if (!(object2 instanceof Cancelled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant, so it agrees with equals, which holds for any two Cancelled
        // objects.
        return -338128877;
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ChallengeUtils.checkNotNullParameter(parcel, "out");
        // Case 0 of ResultCreator reads and drops exactly this one int, so the two must change
        // together.
        parcel.writeInt(1);
    }
}
