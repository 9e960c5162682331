package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.UUID;

/**
 * Stand-in for the measurement client under its R8 name: the app instance id and the session id
 * are made on first use and kept on the device until the analytics data is reset.
 */
public final class zzdf {
    private final SharedPreferences prefs;

    public zzdf(Context context) {
        prefs = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    /** Logs a message and its values at an Android log priority. */
    public void zza(int priority, String message, Object first, Object second, Object third) {
        Log.println(priority, "FA", message + (first == null ? "" : " " + first) + (second == null ? "" : " " + second) + (third == null ? "" : " " + third));
    }

    /** Resets the analytics data: the app instance id and the session are dropped. */
    public synchronized void zzj() {
        prefs.edit().clear().commit();
    }

    public synchronized String appInstanceId() {
        String id = prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("app_instance_id", id).commit();
        }
        return id;
    }

    /** The session's id: the second it started. */
    public synchronized long sessionId() {
        long id = prefs.getLong("session_id", 0);
        if (id == 0) {
            id = System.currentTimeMillis() / 1000;
            prefs.edit().putLong("session_id", id).commit();
        }
        return id;
    }
}
