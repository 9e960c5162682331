/*
 * Reuses ten untyped slots for three set-ups, and each method casts the slots to the types of one
 * set-up. The int constructor (any variant except 1) builds the registries for model loaders,
 * encoders, bucketed decoders, rewinders, transcoders and header parsers. The eight-argument
 * constructor wires a config connection to a listener set that `e` checks. The no-argument form is
 * a builder: `k` and `a` fill slots, and `f` checks the required ones and builds a
 * `TransportEvent`.
 */
package com.bumptech.glide;

import target.TargetFactory;

import model.CachedLoaders;
import model.LoaderEntry;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import core.ListHolder;

import monitor.MonitorFactory;

import android.content.Context;

import app.channel.bridge.MixedHelper;

import state.LogFormatter;

import apps.AppInstance;
import app.pool.SimplePool;
import app.pool.factory.FactoryPool;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.provider.LoadPathCache;
import config.ConfigConnection;
import config.ConfigFetcher;
import config.ConfigMetadata;
import config.ConfigStorage;
import ids.IdProvider;
import provider.DecoderEntry;
import provider.EncoderEntry;
import registry.LoaderRegistry;
import store.MapStore;
import transcode.EntryList;
import transcode.TranscoderEntry;
import transport.EncodedPayload;
import transport.TransportEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class m_2 {
    public Object j;
    public Object c;
    public Object e;
    public Object h;
    public Object b;
    public Object f;
    public Object g;
    public Object a;
    public Object i;
    public Object d;

    /**
     * Variant 1 leaves every slot null. Otherwise a holds the loader registry, c the decoder
     * buckets, d the encoders, e the rewinders, f the transcoders and g the header parsers.
     */
    public m_2(int variant) {
        if (variant != 1) {
            this.h = new LoaderRegistry(21);
            this.i = new LoadPathCache();
            SimplePool pool = new SimplePool(20);
            TargetFactory targetFactory = new TargetFactory(24);
            MonitorFactory monitorFactory = new MonitorFactory(24);
            FactoryPool triple = new FactoryPool(pool, targetFactory, monitorFactory, 16);
            this.j = triple;
            this.a = new LoaderRegistry(triple);
            this.b = new EntryList(1);
            this.c = new MixedHelper(17);
            this.d = new EntryList(2);
            this.e = new com.bumptech.glide.load.data.i_2();
            this.f = new EntryList(0);
            this.g = new ListHolder(4);
            // Builds the bucket order legacy_prepend_all, Gif, Bitmap, BitmapDrawable,
            // legacy_append.
            List<String> names = Arrays.asList("Gif", "Bitmap", "BitmapDrawable");
            ArrayList ordered = new ArrayList(names.size());
            ordered.add("legacy_prepend_all");
            Iterator it = names.iterator();
            while (it.hasNext()) {
                ordered.add((String) it.next());
            }
            ordered.add("legacy_append");
            MixedHelper mixedHelper = (MixedHelper) this.c;
            synchronized (mixedHelper) {
                // Put the known buckets first, then keep any others in their previous order.
                ArrayList previous = new ArrayList((List) mixedHelper.first);
                ((List) mixedHelper.first).clear();
                Iterator it2 = ordered.iterator();
                while (it2.hasNext()) {
                    ((List) mixedHelper.first).add((String) it2.next());
                }
                Iterator it3 = previous.iterator();
                while (it3.hasNext()) {
                    String bucket = (String) it3.next();
                    if (!ordered.contains(bucket)) {
                        ((List) mixedHelper.first).add(bucket);
                    }
                }
            }
            return;
        }
    }

    /**
     * Only valid once the metadata map is in slot f; otherwise it throws instead of creating the
     * map.
     */
    public final void a(String key, String value) {
        Map map = (Map) this.f;
        if (map != null) {
            map.put(key, value);
        } else {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
    }

    /**
     * Appends the loader after all earlier ones, then clears the per-class cache so that `h`
     * rebuilds its lists with the new entry; both switch branches clear the cache.
     */
    public final void b(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        LoaderRegistry registry = (LoaderRegistry) this.a;
        synchronized (registry) {
            MultiModelLoaderFactory multiFactory = (MultiModelLoaderFactory) registry.factory;
            synchronized (multiFactory) {
                LoaderEntry entry = new LoaderEntry(modelClass, dataClass, factory);
                ArrayList entries = multiFactory.entries;
                entries.add(entries.size(), entry);
            }
            MapStore cache = (MapStore) registry.cache;
            switch (cache.mode) {
                case 1:
                    cache.map.clear();
                    break;
                default:
                    cache.map.clear();
                    break;
            }
        }
    }

    /**
     * Encoders are appended, so registration order is kept.
     */
    public final void c(Class cls, Encoder encoder) {
        EntryList entryList = (EntryList) this.d;
        synchronized (entryList) {
            entryList.entries.add(new EncoderEntry(cls, encoder));
        }
    }

    public final void d(ResourceDecoder decoder, Class dataClass, Class resourceClass, String bucket) {
        MixedHelper mixedHelper = (MixedHelper) this.c;
        synchronized (mixedHelper) {
            // The decoder goes into the list for its named bucket, and the bucket order set in the
            // constructor decides which list is searched first.
            mixedHelper.getOrAddEntries(bucket).add(new DecoderEntry(dataClass, resourceClass, decoder));
        }
    }

    /**
     * Starts the connection only when at least one listener is in the shared set.
     */
    public final synchronized void e() {
        if (!((Set) this.a).isEmpty()) {
            ((ConfigConnection) this.b).start(0L);
        }
    }

    /**
     * Collects every missing required property so that one exception names them all: with the name
     * and event time unset, the message is "Missing required properties: transportName
     * eventMillis". Slots b, g, h, i and j are optional.
     */
    public final TransportEvent f() {
        String missing = ((String) this.a) == null ? " transportName" : "";
        EncodedPayload payload = (EncodedPayload) this.c;
        if (payload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.d) == null) {
            missing = LogFormatter.concat(missing, " eventMillis");
        }
        if (((Long) this.e) == null) {
            missing = LogFormatter.concat(missing, " uptimeMillis");
        }
        if (((Map) this.f) == null) {
            missing = LogFormatter.concat(missing, " autoMetadata");
        }
        if (missing.isEmpty()) {
            return new TransportEvent((String) this.a, (Integer) this.b, payload, (Long) this.d, (Long) this.e, (Map) this.f, (Integer) this.g, (String) this.h, (byte[]) this.i, (byte[]) this.j);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final List g() {
        List items;
        ListHolder holder = (ListHolder) this.g;
        synchronized (holder) {
            items = holder.items;
        }
        // An empty parser list is an error, not an empty result.
        if (items.isEmpty()) {
            throw new l_2("Failed to find image header parser.");
        }
        return items;
    }

    public final List h(Object model) {
        LoaderRegistry registry = (LoaderRegistry) this.a;
        registry.getClass();
        Class<?> cls = model.getClass();
        List list = null;
        synchronized (registry) {
            // Loader lists are cached per model class: the first lookup builds them from the
            // factory and stores an unmodifiable copy. If `put` finds an entry already there, this
            // throws.
            CachedLoaders cached = (CachedLoaders) ((MapStore) registry.cache).map.get(cls);
            List loaders = cached == null ? null : cached.loaders;
            if (loaders == null) {
                loaders = Collections.unmodifiableList(((MultiModelLoaderFactory) registry.factory).build(cls));
                if (((CachedLoaders) ((MapStore) registry.cache).map.put(cls, new CachedLoaders(loaders))) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + cls);
                }
            }
            list = loaders;
        }
        if (list.isEmpty()) {
            throw new l_2("Failed to find any ModelLoaders registered for model class: " + String.valueOf(model.getClass()));
        }
        int size = list.size();
        List matching = Collections.emptyList();
        boolean first = true;
        for (int index = 0; index < size; index++) {
            ModelLoader loader = (ModelLoader) list.get(index);
            // The result list is created at the first match with room for all remaining loaders
            // (size - index), so no match means no allocation.
            if (loader.handles(model)) {
                if (first) {
                    matching = new ArrayList(size - index);
                    first = false;
                }
                matching.add(loader);
            }
        }
        // Loaders exist for the class but none accept this instance, which is a separate error
        // from having no loaders at all.
        if (matching.isEmpty()) {
            throw new l_2("Found ModelLoaders for model class: " + list + ", but none that handle this specific model instance: " + model);
        }
        return matching;
    }

    public final void i(com.bumptech.glide.load.data.f_2 rewinderFactory) {
        com.bumptech.glide.load.data.i_2 rewinders = (com.bumptech.glide.load.data.i_2) this.e;
        synchronized (rewinders) {
            // Keyed by the factory's own key, so a later factory with the same key replaces the
            // earlier one.
            rewinders.a.put(rewinderFactory.a(), rewinderFactory);
        }
    }

    public final void j(Class cls, Class cls2, ResourceTranscoder transcoder) {
        EntryList entryList = (EntryList) this.f;
        synchronized (entryList) {
            entryList.entries.add(new TranscoderEntry(cls, cls2, transcoder));
        }
    }

    public final void k(EncodedPayload payload) {
        // Rejects null immediately, so `f` can rely on slot c once it has been set.
        if (payload != null) {
            this.c = payload;
            return;
        }
        throw new NullPointerException("Null encodedPayload");
    }

    public m_2(AppInstance app, IdProvider idProvider, ConfigFetcher fetcher, ConfigStorage storage, Context context, String namespace, ConfigMetadata metadata, ScheduledExecutorService scheduledExecutorService) {
        // The same set is passed to the connection, so listeners added to slot a are seen by both
        // `e` and the connection.
        this.a = new LinkedHashSet();
        this.b = new ConfigConnection(app, idProvider, fetcher, storage, context, namespace, (Set) this.a, metadata, scheduledExecutorService);
        this.d = app;
        this.c = fetcher;
        this.e = idProvider;
        this.f = storage;
        this.g = context;
        this.h = namespace;
        this.i = metadata;
        this.j = scheduledExecutorService;
    }

    public m_2() {
    }
}
