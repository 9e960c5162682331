/*
 * Gives one class many small callback roles: the int field picks the role and the object field
 * holds what that role works on, so each method casts that object to the single type its role
 * expects. Several methods read an `InputStream` byte by byte, in blocks or by skipping, and
 * signal end of data with `EndOfStreamException`. Others route log calls to a channel, chain auth,
 * App Check and reCAPTCHA tasks, load a cached settings JSON file, or parse a base64 image data
 * URL. An instance only works for the methods that match the constructor that built it.
 */
package com.bumptech.glide;

import engine.EngineJob;
import engine.JobListener;
import engine.ResourceListener;

import model.AssetFetcherFactory;
import model.AssetLoader;
import model.BytesConverter;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import app.payment.ui.ComposeUtils;

import installations.LogChannel;
import installations.LogHost;
import installations.Logger;
import installations.ResponseCallback;
import installations.ResponseHandler;
import installations.StatusCode;
import installations.StatusCodes;

import app.util.CommonUtils;
import bridge.BridgeLog;

import apps.AppError;
import apps.AppInstance;
import appcheck.AppCheckResult;
import auth.ActionSettings;
import auth.ActionSettingsBuilder;
import auth.TokenResult;
import callbacks.Callback;
import connector.AnalyticsConnector;
import events.EventReceiver;
import executor.TaskExecutor;
import factory.PoolFactory;
import holders.ValueHolder;
import manager.LifecycleListener;
import manager.ManagerFragment;
import objects.Pool;
import params.ParamSet;
import parser.ByteReader;
import parser.EndOfStreamException;
import recycle.Recyclable;
import results.ResultBox;
import session.AuthUser;
import session.TokenRequest;
import session.UserHolder;
import streams.StreamUtils;
import text.CharTable;
import widget.StateListener;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.common.api.s_2;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import session.IdpHelper;

import org.json.JSONObject;

/**
 * Shared implementation of many small callbacks; the field {@code a} selects the role
 * an instance plays and {@code b} holds the object it works on.
 */
public final class c_2 implements PoolFactory, ModelLoaderFactory, AssetFetcherFactory, BytesConverter, ByteReader, LifecycleListener, t_2, zzv, ResponseCallback, EventReceiver, Continuation, Callback, SuccessContinuation {
    public static Method c;
    /**
     * Role code, set once by a constructor; the values used here are 4, 8, 9, 11, 12, 15, 17, 21,
     * 22, 23 and 29.
     */
    public int a;
    /**
     * Target of the role, and its runtime type changes with the role: a stream, file, holder,
     * handler, queue, URI and so on.
     */
    public Object b;

    public c_2(int kind) {
        this.a = kind;
        // Every kind except 9 starts with an empty `ArrayDeque`, which `o` fills with recycled
        // items; kind 9 leaves the target null.
        if (kind != 9) {
            char[] chars = CharTable.CHARS;
            this.b = new ArrayDeque(0);
        }
    }

    @Override
    public final Class a() {
        // Role 4 reports `ByteBuffer`, which matches `i` wrapping bytes in a `ByteBuffer`; every
        // other role reports `InputStream`.
        switch (this.a) {
            case 4:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void b(String url, int status, Throwable error, byte[] body, Map headers) {
        ((ResponseHandler) this.b).onResponse(url, status, error, body, headers);
    }

    /**
     * Builds a new `EngineJob` on each call from the holder's seven slots in order, so the first
     * four slots must hold executors, then the job listener, the resource listener and the pool.
     */
    @Override
    public final Object c() {
        ValueHolder holder = (ValueHolder) this.b;
        return new EngineJob((TaskExecutor) holder.first, (TaskExecutor) holder.second, (TaskExecutor) holder.third, (TaskExecutor) holder.fourth, (JobListener) holder.fifth, (ResourceListener) holder.sixth, (Pool) holder.seventh);
    }

    /**
     * Returns the byte as an unsigned value from 0 to 255, and throws at end of stream instead of
     * returning -1.
     */
    @Override
    public final short d() throws IOException {
        int read = ((InputStream) this.b).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    /**
     * Stores the result in the shared box and returns that same box, not a copy.
     */
    @Override
    public final Object e(s_2 result) {
        ((ResultBox) this.b).result = result;
        return (ResultBox) this.b;
    }

    /**
     * Reads a big-endian 16-bit value because the left call runs first: bytes 0x12 then 0x34 give
     * 0x1234, which is 4660.
     */
    @Override
    public final int f() throws IOException {
        return (d() << 8) | d();
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 g(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(0, assetManager, str);
    }

    /**
     * Forwards the bundle unchanged under origin "clx" and event name "_ae".
     */
    @Override
    public final void h(Bundle bundle) {
        ((AnalyticsConnector) this.b).logEvent("clx", "_ae", bundle);
    }

    /**
     * `ByteBuffer.wrap` shares the array, so later writes to it show through the buffer.
     */
    @Override
    public final Object i(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Hides the view (8 is `View.GONE`) only when it has a parent; the listener gets state 0 in
     * both cases.
     */
    public final void k(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            view.setVisibility(8);
        }
        ((StateListener) this.b).onStateChanged(0);
    }

    public final int l(byte[] bytes, int length) throws IOException {
        int total = 0;
        int count = 0;
        // Loops because a single `read` may return fewer bytes than asked for; it stops when
        // `length` is reached or the stream ends.
        while (total < length && (count = ((InputStream) this.b).read(bytes, total, length - total)) != -1) {
            total += count;
        }
        // A short stream returns what it got: asking for 10 when 4 remain gives 4. The method
        // throws only when the stream ended before any byte was read, and a length of 0 returns 0.
        if (total != 0 || count != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    /**
     * Returns the parsed settings, or null when the file is missing or reading or parsing fails;
     * errors are logged, not thrown.
     */
    public final JSONObject m() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.b;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                stream = new FileInputStream(file);
                settings = new JSONObject(StreamUtils.readToString(stream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    @Override
    public final ModelLoader n(MultiModelLoaderFactory factory) {
        // Passes this instance as the fetcher factory, so the loader's fetchers come from `g`.
        return new AssetLoader((AssetManager) this.b, this);
    }

    /**
     * Drops the value and owner references before queuing, so the pooled item keeps neither alive;
     * the method is synchronized because the `ArrayDeque` is not thread-safe.
     */
    public final synchronized void o(Recyclable item) {
        item.value = null;
        item.owner = null;
        ((Queue) this.b).offer(item);
    }

    @Override
    public final long skip(long count) throws IOException {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = ((InputStream) this.b).skip(remaining);
            // `InputStream.skip` may return 0 before the end of the stream, so a one-byte read
            // tells a stall from the end. Skipping 5 when skip gives 3, then 0 with a successful
            // read, then 1, returns 5.
            if (skip <= 0) {
                if (((InputStream) this.b).read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return count - remaining;
    }

    @Override
    public final Task then(Object obj) {
        // Ignores the incoming value and always completes with `TRUE`.
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 8:
                return super.toString() + "{fragment=" + ((ManagerFragment) this.b) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void zza(zzs level, String message, List list, boolean serviceSide, boolean internal) {
        LogChannel channel;
        // For ERROR and WARN, a service-side message takes priority over the internal flag; levels
        // not listed go to the info channel.
        switch (level) {
            case DEBUG:
                channel = ((LogHost) this.b).zzj().debug;
                break;
            case ERROR:
                Logger errorLogger = ((LogHost) this.b).zzj();
                if (!serviceSide) {
                    if (internal) {
                        channel = errorLogger.internalError;
                        break;
                    } else {
                        channel = errorLogger.error;
                        break;
                    }
                } else {
                    channel = errorLogger.serviceError;
                    break;
                }
            case WARN:
                Logger warnLogger = ((LogHost) this.b).zzj();
                if (!serviceSide) {
                    if (internal) {
                        channel = warnLogger.internalWarning;
                        break;
                    } else {
                        channel = warnLogger.warning;
                        break;
                    }
                } else {
                    channel = warnLogger.serviceWarning;
                    break;
                }
            case VERBOSE:
                channel = ((LogHost) this.b).zzj().verbose;
                break;
            default:
                channel = ((LogHost) this.b).zzj().info;
                break;
        }
        // The argument count picks the matching log overload.
        int size = list.size();
        if (size == 1) {
            channel.log(message, list.get(0));
            return;
        }
        if (size == 2) {
            channel.log(message, list.get(0), list.get(1));
        } else if (size != 3) {
            channel.log(message);
        } else {
            channel.log(message, list.get(0), list.get(1), list.get(2));
        }
    }

    @Override
    public final Object then(Task task) {
        // Roles 21, 22 and 23 have their own branches; every other role treats the target as an
        // auth user and exchanges its token.
        int kind = this.a;
        if (kind != 21) {
            if (kind != 22) {
                if (kind != 23) {
                    // `getResult` throws if the task failed, so this branch assumes success.
                    TokenResult tokenResult = (TokenResult) task.getResult();
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AppInstance.getInstance(((AuthUser) this.b).appName));
                    String str = tokenResult.token;
                    CommonUtils.checkNotNull(str);
                    firebaseAuth.getClass();
                    CommonUtils.checkNotEmpty(str);
                    ActionSettings settings = null;
                    String code = firebaseAuth.i;
                    // Action settings are sent only when the auth instance has a code set;
                    // otherwise null is passed.
                    if (code != null) {
                        ActionSettings created = new ActionSettings(new ActionSettingsBuilder());
                        created.code = code;
                        settings = created;
                    }
                    return firebaseAuth.e.zza(firebaseAuth.a, settings, str);
                }
                // Role 23 never fails the chain: on error it runs with the literal "NO_RECAPTCHA"
                // token.
                ComposeUtils composeUtils = (ComposeUtils) this.b;
                if (task.isSuccessful()) {
                    return composeUtils.runWithToken((String) task.getResult());
                }
                Exception exception = task.getException();
                CommonUtils.checkNotNull(exception);
                Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
                return composeUtils.runWithToken("NO_RECAPTCHA");
            }
            // Role 22 returns the URI unchanged when the task fails. On success it adds the token
            // even when an error is reported, after logging a warning.
            Uri uri = (Uri) this.b;
            IdpHelper helper = GenericIdpActivity.P;
            Uri.Builder buildUpon = uri.buildUpon();
            if (!task.isSuccessful()) {
                BridgeLog.logWarning("Unexpected error getting App Check token: ", task.getException().getMessage(), "GenericIdpActivity");
                return buildUpon.build();
            }
            AppCheckResult appCheckResult = (AppCheckResult) task.getResult();
            AppError appError = appCheckResult.error;
            if (appError != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(appError)));
            }
            // `Uri.Builder.fragment` replaces any fragment the URI already had.
            buildUpon.fragment("fac=" + appCheckResult.token);
            return buildUpon.build();
        }
        // Role 21 packs the token and the holder's user into a request, or passes the task's
        // exception on.
        if (task.isSuccessful()) {
            String token = ((TokenResult) task.getResult()).token;
            UserHolder userHolder = (UserHolder) this.b;
            AuthUser user = userHolder.user;
            CommonUtils.checkNotEmpty(token);
            TokenRequest request = new TokenRequest();
            request.token = token;
            request.user = user;
            return Tasks.forResult(request);
        }
        return Tasks.forException(task.getException());
    }

    public c_2(ValueHolder holder) {
        this.a = 29;
        // Role 29 targets the settings file inside the directory held in the holder's third slot,
        // and `m` reads that file.
        this.b = new File((File) holder.third, "com.crashlytics.settings.json");
    }

    public c_2(ParamSet params) {
        this.a = 11;
        // Role 11 rejects null parameters at construction instead of on first use.
        CommonUtils.checkNotNull(params);
        this.b = params;
    }

    public c_2(ButtonOptions buttonOptions) {
        this.a = 15;
        this.b = buttonOptions;
    }

    public c_2(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Delegates with role 17.
        this(materialButtonToggleGroup, 17);
    }

    public c_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    /**
     * Accepts only URLs that start with "data:image" and whose header before the first comma (char
     * 44) ends with ";base64". For "data:image/png;base64,AAAA" the text after the comma is
     * decoded with default Base64 flags, and bad base64 makes `Base64.decode` throw.
     */
    public static ByteArrayInputStream j(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = dataUrl.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(indexOf + 1), 0));
    }

    public static c_2 p(String code) {
        StatusCode status;
        // `TextUtils.isEmpty` also covers null, so null, empty and multi-character codes all map
        // to `UNINITIALIZED`; only a single character is looked up.
        if (TextUtils.isEmpty(code) || code.length() > 1) {
            status = StatusCode.UNINITIALIZED;
        } else {
            status = StatusCodes.fromChar(code.charAt(0));
        }
        return new c_2(status, 12);
    }
}
