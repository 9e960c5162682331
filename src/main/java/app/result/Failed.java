/*
 * Wraps a Throwable as a Parcelable result. Parceling uses Java serialization of the error, and
 * ResultCreator type 2 reads it back into a new Failed. Equality and hashing follow the error
 * itself.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.selmenix.ChallengeUtils;

public final class Failed extends Outcome {

    public final Throwable error;

    public static final Parcelable.Creator<Failed> CREATOR = new ResultCreator(2);

    public Failed(Throwable throwable) {
        super();
        ChallengeUtils.checkNotNullParameter(throwable, "error");
        this.error = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        Failed object2;
        boolean bl2 = this == object;
        if (bl2) {
            return true;
        }
        bl2 = object instanceof Failed;
        if (!bl2) {
            return false;
        }
        object2 = (Failed)object;
        // Throwable does not override equals, so unless the error's class does, this compares
        // instances.
        bl = ChallengeUtils.areEqual(this.error, object2.error);
        if (!bl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failed(error=");
        String string2 = ")";
        stringBuilder.append(this.error).append(string2);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ChallengeUtils.checkNotNullParameter(parcel, "out");
        // The error is serialized whole, including its cause and stack trace. The copy read back
        // is a new object, so it equals the original only if the error's class overrides equals.
        parcel.writeSerializable(this.error);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
