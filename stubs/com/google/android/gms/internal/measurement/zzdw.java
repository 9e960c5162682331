package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the measurement SDK's remote event interceptor under its R8 name. */
public interface zzdw {
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
