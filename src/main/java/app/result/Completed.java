/*
 * Wraps a Response as a Parcelable result. Equality, hashing and the string form all defer to the
 * response. Parceling writes only the response's own fields, and ResultCreator type 1 reads them
 * back through Response.CREATOR and wraps them in a new Completed.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.selmenix.ChallengeUtils;

public final class Completed extends Outcome {

    /**
     * Set once in the constructor and never reassigned; hashCode dereferences it directly.
     */
    public final Response response;

    public static final Parcelable.Creator<Completed> CREATOR = new ResultCreator(1);

    public Completed(Response response) {
        super();
        ChallengeUtils.checkNotNullParameter(response, "response");
        this.response = response;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        Completed object2;
        boolean bl2 = this == object;
        if (bl2) {
            return true;
        }
        bl2 = object instanceof Completed;
        if (!bl2) {
            return false;
        }
        object2 = (Completed)object;
        bl = ChallengeUtils.areEqual(this.response, object2.response);
        if (!bl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Completed(response=");
        String string2 = ")";
        stringBuilder.append(this.response).append(string2);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ChallengeUtils.checkNotNullParameter(parcel, "out");
        // The response's fields go out with no class name in front of them. ResultCreator case 1
        // must therefore read them with Response.CREATOR directly, in the same order, rather than
        // with readParcelable.
        this.response.writeToParcel(parcel, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
