/*
 * Pairs an arbitrary result object with a Play services Status, and renders both through
 * MixedHelper as a labelled string, status first and then result.
 */
package api;

import app.channel.bridge.MixedHelper;

import com.google.android.gms.common.api.Status;

public final class ApiResult {
    public final Object result;
    public final Status status;

    public ApiResult(Object result, Status status) {
        this.result = result;
        this.status = status;
    }

    @Override
    public final String toString() {
        MixedHelper mixedHelper = new MixedHelper(this);
        mixedHelper.add(this.status, "status");
        mixedHelper.add(this.result, "result");
        return mixedHelper.toString();
    }
}
