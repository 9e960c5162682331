/*
 * Common Parcelable base type for the Cancelled, Completed and Failed results.
 */
package app.result;

import android.os.Parcelable;

public abstract class Outcome implements Parcelable {

    public Outcome() {
        super();
    }
}
