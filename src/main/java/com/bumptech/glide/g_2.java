/*
 * Holds the setup values for building the image-loading components: engine, pools, caches,
 * disk-cache factory, size calculator and executors. Most of them stay null until assigned, while
 * a few helpers and a fixed value of 4 are created with the object.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.manager.RequestManagerRetriever;

import executor.TaskExecutor;

import monitor.MonitorFactory;


import java.util.List;

public final class g_2 {
    public MonitorFactory k;
    public List p;
    /**
     * This kind 0 callback gets the builder itself as b, so it sees whatever is assigned to the
     * builder later.
     */
    public final c_2 m = new c_2(this, 0);
    public final ArrayMap a = new ArrayMap();
    public final int l = 4;
    public final i_2 b = new i_2(0);
    public RequestManagerRetriever.RequestManagerFactory n;
    public Engine c;
    public BitmapPool d;
    public ArrayPool e;
    public MemoryCache f;
    public TaskExecutor g;
    public TaskExecutor h;
    public DiskCache.Factory i;
    public MemorySizeCalculator j;
    public TaskExecutor o;
}
