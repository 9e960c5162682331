/*
 * Packs many unrelated small helpers into one class whose two untyped fields, first and second,
 * hold different collaborators depending on the constructor and the kind it records. Each method
 * casts first and second to the types its role needs. A method therefore works only on an instance
 * built for that role: the bitmap get and put need the KeyPool and LruPool that kind 12 creates,
 * and getClientAvailability needs the SparseIntArray and checker from the no-argument constructor.
 * Roles include a bitmap pool keyed by size and config, hashed cache keys behind an LRU, counted
 * write locks, a bucketed type registry, pointer hit-path building and dispatch, availability
 * caching, trigger retry handling and permission replies. toString picks its format from kind.
 */
package app.channel.bridge;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.animation.Animation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.TextView;

import app.autofill.AutofillHelper;
import app.autofill.ids.AutofillIdWrapper;
import app.availability.ApiAvailabilityChecker;
import app.availability.Defaults;
import app.bitmap.BitmapKey;
import app.bitmap.BitmapPool;
import app.bitmap.BitmapStore;
import app.bitmap.ByteArrayPool;
import app.bitmap.KeyPool;
import app.bitmap.Poolable;
import app.bitmap.lru.LruPool;
import app.bitmap.resource.BitmapResource;
import app.cache.CacheStore;
import app.cache.EncodeOptions;
import app.cache.Key;
import app.card.BoundsHolder;
import app.channel.client.ChannelClient;
import app.channel.reply.Responder;
import app.collections.PointerList;
import app.common.DrawableHolder;
import app.common.Strings;
import app.coordinates.Owner;
import app.selmenix.ChallengeUtils;
import app.diskcache.DigestHolder;
import app.diskcache.WriteLock;
import app.factory.ClientFactory;
import app.input.Response;
import app.insets.InsetBounds;
import app.installations.AppHost;
import app.installations.AppLogger;
import app.installations.ConfigKeys;
import app.installations.DelayedTask;
import app.installations.LogValue;
import app.installations.MeasurementCallbacks;
import app.installations.MeasurementService;
import app.installations.Storage;
import app.installations.TriggerRecord;
import app.layout.NodeList;
import app.layout.RootCoordinates;
import app.messaging.MessengerCompat;
import app.objects.ObjectPool;
import app.pairs.StatePair;
import app.pointer.EventRecord;
import app.pointer.NodeTree;
import app.pointer.PointerEvent;
import app.pointer.PointerNode;
import app.pool.ArrayPool;
import app.pool.SimplePool;
import app.pool.factory.FactoryPool;
import app.pooling.FactoryPools;
import app.registry.TypeRegistration;
import app.time.TimeSource;
import app.util.HexDigests;
import app.util.CommonUtils;
import app.util.LruCache;
import app.values.ValueProvider;
import app.view.ViewCompatHelper;

import com.dexterous.flutterlocalnotifications.PermissionRequestListener;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import db.Channel;

import state.LogFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.locks.ReentrantLock;

public final class MixedHelper implements BitmapPool, CacheStore, PermissionRequestListener, MeasurementCallbacks {

    /* Selects which of the merged roles this instance plays. */
    public final int kind;

    /**
     * Primary collaborator whose type depends on the constructor used; methods cast it without
     * checking kind, so a call on an instance built for another role fails with a
     * ClassCastException or NullPointerException.
     */
    public Object first;

    /**
     * Secondary collaborator, typed per role like first; several constructors leave it null.
     */
    public Object second;

    /**
     * Sets up the availability role: first is the per-version result cache and second the checker
     * consulted on a cache miss.
     */
    public MixedHelper() {
        Defaults availability = Defaults.INSTANCE;
        kind = 27;
        first = new SparseIntArray();
        second = availability;
    }

    /**
     * Shared by both logBitmap overloads so that a bitmap and a requested size produce the same
     * label.
     */
    public static String describe(int width, int height, Bitmap.Config config) {
        return LogFormatter.concat("[", width, "x", height, "], ").append(config).toString();
    }

    /**
     * Reuses a pooled key when the queue has one, so repeated lookups need not allocate a key each
     * time.
     */
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        KeyPool keyPool = (KeyPool) this.first;
        Poolable poolable = (Poolable) ((Queue) keyPool.queue).poll();
        if (poolable == null) {
            poolable = keyPool.create();
        }
        BitmapKey bitmapKey = (BitmapKey) poolable;
        bitmapKey.width = width;
        bitmapKey.height = height;
        bitmapKey.config = config;
        // The LruPool is queried with the key whose width, height and config were just
        // overwritten, so a stale pooled key never carries old dimensions into the lookup.
        return (Bitmap) ((LruPool) this.second).get(bitmapKey);
    }

    @Override
    public final void put(Bitmap bitmap) {
        KeyPool keyPool = (KeyPool) this.first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        Poolable poolable = (Poolable) ((Queue) keyPool.queue).poll();
        if (poolable == null) {
            poolable = keyPool.create();
        }
        BitmapKey bitmapKey = (BitmapKey) poolable;
        bitmapKey.width = width;
        bitmapKey.height = height;
        bitmapKey.config = config;
        ((LruPool) this.second).put(bitmapKey, bitmap);
    }

    @Override
    public final String logBitmap(int width, int height, Bitmap.Config config) {
        return describe(width, height, config);
    }

    /**
     * Size accounting is delegated to HexDigests.sizeOf.
     */
    @Override
    public final int getSize(Bitmap bitmap) {
        return HexDigests.sizeOf(bitmap);
    }

    /**
     * Passes straight through to the CacheStore held in second.
     */
    @Override
    public final int lookup(EncodeOptions options) {
        return ((CacheStore) this.second).lookup(options);
    }

    /**
     * Replies to the pending permission request with the granted flag boxed as a Boolean.
     */
    @Override
    public final void complete(boolean value) {
        ((Responder) this.first).success(Boolean.valueOf(value));
    }

    /**
     * Same label format as the size-based overload, read from the bitmap itself.
     */
    @Override
    public final String logBitmap(Bitmap bitmap) {
        return describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Answers the new request with an error instead of queuing it when another permission request
     * is running.
     */
    @Override
    public final void requestInProgress() {
        ((Responder) this.first).error(null, "permissionRequestInProgress", "Another permission request is already in progress");
    }

    /**
     * Appends a "name=value" entry to the list in first; for example add(3, "count") stores
     * "count=3", which toString for kind 26 later joins inside braces.
     */
    public final void add(Object value, String name) {
        String join = Strings.join(name, "=", String.valueOf(value));
        ((List) this.first).add(join);
    }

    /* Walks the existing hit path as long as nodes match, then appends new nodes. */
    public final void addHitPath(long pointerId, NodeList pointerInputNodes) {
        ChallengeUtils.checkNotNullParameter(pointerInputNodes, "pointerInputNodes");
        NodeTree parent = (NodeTree) this.second;
        int size = pointerInputNodes.size;
        // Stays true while each incoming node matches a child of the current parent; once false,
        // every remaining node is created fresh.
        boolean merging = true;
        for (int index = 0; index < size; index++) {
            Response node = (Response) pointerInputNodes.get(index);
            if (merging) {
                PointerList children = parent.children;
                int childCount = children.size;
                Object match;
                // Linear scan of the parent's children for a PointerNode whose node equals the
                // incoming one; leaving the block by break keeps the found child in match.
                search: {
                    if (childCount > 0) {
                        Object[] content = children.content;
                        int childIndex = 0;
                        do {
                            match = content[childIndex];
                            if (ChallengeUtils.areEqual(((PointerNode) match).node, node)) {
                                break search;
                            }
                        } while (++childIndex < childCount);
                    }
                    // Reached only when no child matched, including when the parent has no
                    // children.
                    match = null;
                }
                PointerNode existing = (PointerNode) match;
                if (existing != null) {
                    // Marks the reused node as part of the current hit path.
                    existing.isIn = true;
                    PointerEvent pointerEvent = new PointerEvent(pointerId);
                    PointerList pointerIds = existing.pointerIds;
                    // Adds the pointer id only when it is not already recorded, so repeated hits
                    // do not duplicate ids.
                    if (!pointerIds.contains(pointerEvent)) {
                        pointerIds.add(new PointerEvent(pointerId));
                    }
                    parent = existing;
                    continue;
                }
                // First miss ends merging; for example, with an existing path A then B and nodes
                // [A, B, C] for pointer 5, A and B are reused and C is created under B.
                merging = false;
            }
            // Each new node starts with the current pointer id and becomes the parent for the next
            // node, producing a chain.
            PointerNode created = new PointerNode(node);
            PointerEvent pointerEvent = new PointerEvent(pointerId);
            created.pointerIds.add(pointerEvent);
            parent.children.add(created);
            parent = created;
        }
    }

    /**
     * Fills first and second with defaults only when they are null; the defaults stay in the
     * fields, so later calls reuse them.
     */
    public final com.google.android.gms.common.api.k_2 buildSettings() {
        if (this.first == null) {
            this.first = new ClientFactory(26);
        }
        if (this.second == null) {
            this.second = Looper.getMainLooper();
        }
        return new com.google.android.gms.common.api.k_2((v_2) this.first, (Looper) this.second);
    }

    /**
     * Runs two dispatch passes over the handlers in the event record, using the Owner in first.
     */
    public final boolean dispatchChanges(EventRecord eventRecord, boolean isInBounds) {
        NodeTree nodeTree = (NodeTree) this.second;
        boolean built = nodeTree.dispatchFirst((Map) eventRecord.handlers, (Owner) this.first, eventRecord, isInBounds);
        // If the first pass reports false, the second pass never runs and the event counts as
        // unhandled.
        if (!built) {
            return false;
        }
        boolean dispatched = ((NodeTree) this.second).dispatchSecond((Map) eventRecord.handlers, (Owner) this.first, eventRecord, isInBounds);
        // The second pass has already run here, so the result is true when the tree reports the
        // event handled or the second pass reported true.
        return ((NodeTree) this.second).isEventHandled(eventRecord) || dispatched;
    }

    /**
     * Synchronized with getResourceClasses, so the bucket order list and the bucket map change
     * together; the bucket is appended to the order list only once.
     */
    public final synchronized List getOrAddEntries(String bucket) {
        if (!((List) this.first).contains(bucket)) {
            ((List) this.first).add(bucket);
        }
        List entries = (List) ((Map) this.second).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((Map) this.second).put(bucket, entries);
        }
        return entries;
    }

    public final boolean getPreventCornerOverlap() {
        return ((BoundsHolder) this.second).getPreventCornerOverlap();
    }

    /**
     * Walks buckets in the order recorded in first, so earlier buckets contribute their resource
     * classes first.
     */
    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (List<String>) this.first) {
            List entries = (List) ((Map) this.second).get(bucket);
            if (entries == null) {
                continue;
            }
            for (TypeRegistration typeRegistration : (List<TypeRegistration>) entries) {
                // Keeps registrations whose data class accepts dataClass and whose resource class
                // is a subtype of resourceClass; the contains check drops duplicate resource
                // classes across buckets.
                if (typeRegistration.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(typeRegistration.resourceClass) && !result.contains(typeRegistration.resourceClass)) {
                    result.add(typeRegistration.resourceClass);
                }
            }
        }
        return result;
    }

    /* Hex-encodes the key's digest; results are kept in the LRU cache. */
    public final String getSafeKey(Key cacheKey) {
        // The LRU is read and written under its own lock, but hashing runs outside it, so two
        // threads missing on the same key may both hash it and store the same string.
        String str;
        synchronized ((LruCache) this.first) {
            str = (String) ((LruCache) this.first).get(cacheKey);
        }
        if (str == null) {
            // A pooled digest holder is borrowed and always returned in the finally block, even
            // when update or digest throws.
            Object take = ((ArrayPool) this.second).take();
            CommonUtils.checkNotNullWithMessage(take, "Argument must not be null");
            DigestHolder digestHolder = (DigestHolder) take;
            try {
                cacheKey.update(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                char[] cArr = HexDigests.BUFFER;
                // The hex buffer is a shared static array, so the encoding and the String copy
                // both happen under its lock; new String copies the whole buffer, so its length
                // must be twice the digest length.
                synchronized (cArr) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        // Each byte fills two characters: the high nibble then the low nibble; for
                        // example byte -1 masks to 0xff and indexes DIGITS at 15 and 15.
                        int i3 = i * 2;
                        char[] cArr2 = HexDigests.DIGITS;
                        cArr[i3] = cArr2[(value & 0xff) >>> 4];
                        cArr[i3 + 1] = cArr2[value & 0xf];
                    }
                    str = new String(cArr);
                }
            } finally {
                ((ArrayPool) this.second).release(digestHolder);
            }
        }
        // Stores the result even when it came from the cache, which refreshes the entry.
        synchronized ((LruCache) this.first) {
            ((LruCache) this.first).put(cacheKey, str);
            return str;
        }
    }

    /**
     * Unwraps the BitmapDrawable's bitmap into a BitmapResource tied to the BitmapStore in first,
     * then lets the CacheStore in second encode it to the file.
     */
    @Override
    public final boolean write(Object data, File file, EncodeOptions options) {
        DrawableHolder drawableHolder = (DrawableHolder) data;
        return ((CacheStore) this.second).write(new BitmapResource(((BitmapDrawable) drawableHolder.get()).getBitmap(), (BitmapStore) this.first), file, options);
    }

    /**
     * Delegates eviction to the LruPool's pop.
     */
    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((LruPool) this.second).pop();
    }

    /**
     * Forwards the event to the object in first; a RemoteException is never rethrown.
     */
    public final void interceptEvent(String str, String str2, Bundle bundle, long j) {
        try {
            ((zzdw) this.first).zza(str, str2, bundle, j);
            return;
        } catch (RemoteException e) {
            // The error is logged only when an AppHost can be read from the service; otherwise the
            // exception is dropped silently.
            AppHost appHost = ((AppMeasurementDynamiteService) this.second).a;
            if (appHost != null) {
                AppLogger logger = appHost.logger;
                AppHost.checkLogger(logger);
                logger.errors.error("Event interceptor threw exception", e);
            }
            return;
        }
    }

    /**
     * Below API 29 no session-based id can be made and the method returns null.
     */
    public final AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.first;
            AutofillIdWrapper wrapper = ViewCompatHelper.getAutofillId((View) this.second);
            // Throws NullPointerException when the view in second yields no autofill id wrapper.
            Objects.requireNonNull(wrapper);
            return AutofillHelper.newAutofillId(session, (AutofillId) wrapper.value, virtualId);
        }
        return null;
    }

    /**
     * The format depends on kind; kinds without a case fall back to the default Object form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 7:
                // Kind 7 holds the lower and upper InsetBounds built from a
                // WindowInsetsAnimation.Bounds.
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
            case 12:
                return "AttributeStrategy:\n  " + this.second;
            case 26:
                // Kind 26 prints the simple class name of the target in second followed by the
                // "name=value" entries collected by add.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.first).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.first).get(i));
                    // Separator goes between entries only, so one entry gives "Name{a=1}" and none
                    // gives "Name{}".
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Without a pool in second a fresh array of exactly size bytes is returned; otherwise the pool
     * supplies one for that size.
     */
    public final byte[] obtainByteArray(int size) {
        Object pool = this.second;
        if (pool == null) {
            return new byte[size];
        }
        return (byte[]) ((ByteArrayPool) pool).get(size, byte[].class);
    }

    /* Outcome 1 retries soon, 2 retries with backoff, 3 drops the URI. */
    public final void onTriggerFailure(Throwable th) {
        ((MeasurementService) this.second).flushRetries();
        // Registration is no longer pending, whatever the outcome.
        MeasurementService service = (MeasurementService) this.second;
        service.registrationPending = false;
        int outcome;
        // With retries disabled every failure takes outcome 2.
        if (service.options().getBoolean(null, ConfigKeys.RETRY_ENABLED)) {
            MeasurementService measurementService = (MeasurementService) this.second;
            String message = th.getMessage();
            measurementService.transientFailure = false;
            if (message != null) {
                // IllegalStateException, garbage-collection messages and
                // ServiceUnavailableException count as retriable; a message mentioning Background
                // also marks the failure transient.
                if ((th instanceof IllegalStateException) || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        measurementService.transientFailure = true;
                    }
                    outcome = 1;
                } else if ((th instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 2;
            }
        } else {
            outcome = 2;
        }
        // Maps the outcome onto a zero-based index: 1 to 0, 2 to 1, 3 to 2.
        int index = outcome - 1;
        if (index == 0) {
            AppLogger logger = ((MeasurementService) this.second).logger();
            LogValue appId = AppLogger.wrap(((MeasurementService) this.second).identity().appId());
            LogValue reason = AppLogger.wrap(th.toString());
            logger.errors.log("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, reason);
            MeasurementService retrying = (MeasurementService) this.second;
            // A retriable failure resets the backoff to 1 second and requeues the trigger without
            // scheduling a task here.
            retrying.retryDelaySeconds = 1;
            retrying.pendingTriggers().add((TriggerRecord) this.first);
        } else if (index == 1) {
            ((MeasurementService) this.second).pendingTriggers().add((TriggerRecord) this.first);
            // Backoff path: the trigger is queued first; once the delay exceeds the configured
            // maximum, it resets to 1 and no retry task is scheduled.
            if (((MeasurementService) this.second).retryDelaySeconds > ((Integer) ConfigKeys.MAX_DELAY.get(null)).intValue()) {
                MeasurementService exhausted = (MeasurementService) this.second;
                exhausted.retryDelaySeconds = 1;
                AppLogger logger = exhausted.logger();
                LogValue appId = AppLogger.wrap(((MeasurementService) this.second).identity().appId());
                LogValue reason = AppLogger.wrap(th.toString());
                logger.errors.log("registerTriggerAsync failed. May try later. App ID, throwable", appId, reason);
                return;
            }
            AppLogger logger = ((MeasurementService) this.second).logger();
            LogValue appId = AppLogger.wrap(((MeasurementService) this.second).identity().appId());
            LogValue delay = AppLogger.wrap(String.valueOf(((MeasurementService) this.second).retryDelaySeconds));
            LogValue reason = AppLogger.wrap(th.toString());
            logger.errors.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, reason);
            MeasurementService scheduling = (MeasurementService) this.second;
            int delaySeconds = scheduling.retryDelaySeconds;
            // The retry task is created once and reused for later schedules.
            if (scheduling.retryTask == null) {
                scheduling.retryTask = new DelayedTask(scheduling, (AppHost) scheduling.host, 1);
            }
            // Schedules in milliseconds and then doubles the delay, so successive failures wait 1,
            // 2, 4, 8 seconds until the maximum is passed.
            scheduling.retryTask.schedule(delaySeconds * 1000L);
            ((MeasurementService) this.second).retryDelaySeconds <<= 1;
        } else if (index == 2) {
            // Dropping records the trigger's URI source timestamp, resets the backoff and flushes
            // the service.
            AppLogger logger = ((MeasurementService) this.second).logger();
            LogValue appId = AppLogger.wrap(((MeasurementService) this.second).identity().appId());
            logger.warnings.log("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, th);
            storeUriSource();
            MeasurementService dropping = (MeasurementService) this.second;
            dropping.retryDelaySeconds = 1;
            dropping.flush();
        }
    }

    /**
     * Decrements the lock's holder count under this instance's monitor; the lock itself is
     * released afterwards, outside the monitor.
     */
    public final void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object entry = ((Map) this.first).get(safeKey);
            CommonUtils.checkNotNullWithMessage(entry, "Argument must not be null");
            writeLock = (WriteLock) entry;
            int held = writeLock.interestedThreads;
            // A count below 1 means release was called more often than the lock was taken.
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            // When the last holder leaves, the entry is removed so the next acquire for this key
            // gets a different lock object.
            if ((writeLock.interestedThreads = held - 1) == 0) {
                WriteLock removed = (WriteLock) ((Map) this.first).remove(safeKey);
                // Guards against the map holding a different lock for the key than the one just
                // counted down.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ObjectPool objectPool = (ObjectPool) this.second;
                synchronized ((Queue) objectPool.queue) {
                    // Keeps at most 10 idle locks for reuse; extra ones are left unpooled.
                    if (((Queue) objectPool.queue).size() < 10) {
                        ((Queue) objectPool.queue).offer(removed);
                    }
                }
            }
        }
        // Unlocking after leaving the monitor keeps the two locks from being held together.
        writeLock.lock.unlock();
    }

    /**
     * Records the shadow bounds, then pads by shadow plus content padding on each side.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        ((BoundsHolder) this.second).shadowBounds.set(left, top, right, bottom);
        Object card = this.second;
        // For example, a shadow left of 4 with a content padding left of 8 gives a left padding of
        // 12.
        BoundsHolder.applyPadding((BoundsHolder) card, left + ((BoundsHolder) card).contentPadding.left, top + ((BoundsHolder) card).contentPadding.top, right + ((BoundsHolder) card).contentPadding.right,
                bottom + ((BoundsHolder) card).contentPadding.bottom);
    }

    /* Availability is cached per minimum APK version. */
    public final int getClientAvailability(Context context, g_2 client) {
        // Both arguments must be non-null before any lookup.
        CommonUtils.checkNotNull(context);
        CommonUtils.checkNotNull(client);
        boolean requiresGooglePlayServices = client.requiresGooglePlayServices();
        int result = 0;
        // Clients that do not need Google Play services are reported as 0 without touching the
        // cache.
        if (!requiresGooglePlayServices) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        // The value -1 marks a miss.
        int cached = ((SparseIntArray) this.first).get(minApkVersion, -1);
        if (cached == -1) {
            // On a miss, any cached key above minApkVersion with value 0 lets this version count
            // as 0 too; for example, with {3000:0} and minApkVersion 2000, 0 is cached without
            // asking the checker.
            int i = 0;
            while (true) {
                if (i >= ((SparseIntArray) this.first).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.first).keyAt(i);
                // Only a 0 result for a higher version is reused; other values for higher versions
                // are skipped.
                if (keyAt > minApkVersion && ((SparseIntArray) this.first).get(keyAt) == 0) {
                    break;
                }
                i++;
            }
            if (result == -1) {
                // With no such entry, for example only {1000:0} for version 2000, the checker
                // decides, and the result is cached under minApkVersion.
                cached = ((ApiAvailabilityChecker) this.second).isAvailable(context, minApkVersion);
            } else {
                cached = result;
            }
            ((SparseIntArray) this.first).put(minApkVersion, cached);
            return cached;
        }
        return cached;
    }

    /**
     * Records the trigger's URI source and timestamp in the stored sparse array, then writes the
     * whole array back as parallel arrays.
     */
    public final void storeUriSource() {
        SparseArray sources = ((MeasurementService) this.second).storage().getSources();
        Object record = this.first;
        sources.put(((TriggerRecord) record).uriSource, ((TriggerRecord) record).timestamp);
        Storage storage = ((MeasurementService) this.second).storage();
        // Both arrays follow sparse-array key order, so index i pairs a source with its timestamp.
        int[] iArr = new int[sources.size()];
        long[] jArr = new long[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            iArr[i] = sources.keyAt(i);
            // Unboxing assumes every stored value is a Long.
            jArr[i] = (Long) sources.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", iArr);
        bundle.putLongArray("uriTimestamps", jArr);
        // The bundle keys uriSources and uriTimestamps carry the two parallel arrays.
        storage.helper.pushUriSources(bundle);
    }

    /**
     * Each kind gets the fields its role needs; kinds 20, 21 and 25 leave both fields null and
     * kind 23 sets only first.
     */
    public MixedHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                // Kind 12 is the bitmap pool role: reusable keys in first and the LRU store in
                // second.
                this.first = new KeyPool(0);
                this.second = new LruPool(17);
                return;
            // Kind 13 is the write-lock role used by release: a safe-key-to-lock map and a pool of
            // idle locks.
            case 13:
                this.first = new HashMap<>();
                this.second = new ObjectPool(24);
                return;
            // Kind 14 is the safe-key role: a size-limited LRU of hex strings and a factory pool
            // of digest holders used by getSafeKey.
            case 14:
                {
                    this.first = new LruCache(1000L);
                    ObjectPool digestFactory = new ObjectPool(this, 25);
                    SimplePool simplePool = new SimplePool(10);
                    TimeSource resetter = FactoryPools.DEFAULT_RESETTER;
                    this.second = new FactoryPool(simplePool, digestFactory, resetter, 16);
                    return;
                }
            // Kind 17 is the registry role: the bucket order list and the bucket-to-entries map.
            case 17:
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                this.first = "";
                this.second = new ArrayList<>();
                return;
            case 23:
                this.first = Boolean.FALSE;
                return;
            case 25:
                return;
            // Any kind not listed, including 26, gets a lock and an insertion-ordered map.
            default:
                this.first = new ReentrantLock();
                this.second = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Kind 6 with two colors placed at 0 and 1.
     */
    public MixedHelper(int start, int end) {
        this.kind = 6;
        this.first = new int[]{start, end};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colors placed at the start, middle and end.
     */
    public MixedHelper(int start, int center, int end) {
        this.kind = 6;
        this.first = new int[]{start, center, end};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Stores all three values as given, with no checks.
     */
    public MixedHelper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 keeps the list and value provider as given.
     */
    public MixedHelper(PointerList pointerList, ValueProvider valueProvider) {
        this.kind = 4;
        this.first = pointerList;
        this.second = valueProvider;
    }

    /**
     * Kind 11 leaves both fields null; the token is not kept.
     */
    public MixedHelper(BridgeToken token) {
        this.kind = 11;
    }

    /**
     * Kind 8 wraps the animator in a new AnimatorSet held in second, leaving first null.
     */
    public MixedHelper(Animator animator) {
        this.kind = 8;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Exactly one of first or second is set, by descriptor: a platform Messenger in first or a
     * MessengerCompat in second.
     */
    public MixedHelper(IBinder binder) throws RemoteException {
        this.kind = 24;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new MessengerCompat(binder);
            this.first = null;
        } else {
            // Any other descriptor is logged and rejected with a RemoteException, so no instance
            // is returned.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Kind 7 stores both bounds converted to InsetBounds, which toString prints.
     */
    public MixedHelper(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 7;
        this.first = InsetBounds.of(bounds.getLowerBound());
        this.second = InsetBounds.of(bounds.getUpperBound());
    }

    /**
     * Kind 8 again, this time with a view Animation in first and no set.
     */
    public MixedHelper(Animation animation) {
        this.kind = 8;
        this.first = animation;
        this.second = null;
    }

    /**
     * Kind 1 requires a non-null TextView; second stays null.
     */
    public MixedHelper(TextView textView) {
        this.kind = 1;
        Objects.requireNonNull(textView);
        this.first = textView;
    }

    /**
     * Kind 0 wraps the channel in a client, and the Dispatcher gets this instance after first is
     * already set.
     */
    public MixedHelper(Channel channel) {
        this.kind = 0;
        ChallengeUtils.checkNotNullParameter(channel, "channel");
        this.first = new ChannelClient(channel);
        this.second = new Dispatcher(this);
    }

    /**
     * Kind 26 keeps the target for its class name and starts an empty entry list for add.
     */
    public MixedHelper(Object target) {
        this.kind = 26;
        CommonUtils.checkNotNull(target);
        this.second = target;
        this.first = new ArrayList<>();
    }

    /**
     * Same as the three-argument constructor but with the argument order reversed.
     */
    public MixedHelper(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Copies colors and positions pairwise; positions must have at least as many elements as
     * colors, and a null element fails on unboxing.
     */
    public MixedHelper(ArrayList colors, ArrayList positions) {
        this.kind = 6;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    /**
     * Kind 3 pairs the root coordinates with an empty NodeTree that addHitPath and dispatchChanges
     * build on.
     */
    public MixedHelper(RootCoordinates rootCoordinates) {
        this.kind = 3;
        ChallengeUtils.checkNotNullParameter(rootCoordinates, "rootCoordinates");
        this.first = rootCoordinates;
        this.second = new NodeTree();
    }

    /**
     * Kind 23 takes both fields from the pair.
     */
    public MixedHelper(StatePair statePair) {
        this.kind = 23;
        this.first = Boolean.FALSE;
        StatePair defaults = StatePair.DEFAULT;
        // Overwrites the false value stored just above.
        this.first = statePair.first;
        this.second = statePair.second;
    }

    /**
     * Kind 2 holds the card bounds in second, used by getPreventCornerOverlap and
     * setShadowPadding.
     */
    public MixedHelper(BoundsHolder boundsHolder) {
        this.kind = 2;
        this.second = boundsHolder;
    }
}
