/*
 * Wraps the application context and carries the parts the image loader hands to requests: array
 * pool, registry, target factory, engine, store, a map, a list and an int level. Every field
 * except j is fixed at construction, and j is never set here.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;

import store.MapStore;

import target.TargetFactory;

import transition.TransitionFactories;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class h_2 extends ContextWrapper {
    public static final a_2 k;
    public final TargetFactory c;
    public final ArrayPool a;
    public final List e;
    public final Engine g;
    public final int i;
    public final m_2 b;
    public final MapStore h;
    public RequestOptions j;
    public final c_2 d;
    public final Map f;

    static {
        a_2 options = new a_2();
        options.a = TransitionFactories.DEFAULT;
        k = options;
    }

    public h_2(Context context, ArrayPool arrayPool, m_2 registry, TargetFactory targetFactory, c_2 handler, ArrayMap map, List list, Engine engine, MapStore store, int level) {
        // Wrapping the application context rather than the given one means an Activity passed in
        // is not held by this object.
        super(context.getApplicationContext());
        this.a = arrayPool;
        this.b = registry;
        this.c = targetFactory;
        this.d = handler;
        this.e = list;
        this.f = map;
        this.g = engine;
        this.h = store;
        this.i = level;
    }
}
