package com.bumptech.glide;

import cache.CacheFactory;
import cache.CacheSizer;
import cache.CacheStore;

import collection.IndexedMap;

import engine.Engine;

import executor.TaskExecutor;

import monitor.ManagerFactory;
import monitor.MonitorFactory;

import pool.ArrayPool;
import pool.ObjectPool;

import java.util.List;

/**
 * Holds the settings collected before setup. The component fields stay null until assigned.
 */
public final class g_2 {
    public MonitorFactory k;
    public List p;
    /**
     * Kind 0 handler whose b is this object.
     */
    public final c_2 m = new c_2(this, 0);
    public final IndexedMap a = new IndexedMap();
    public final int l = 4;
    public final i_2 b = new i_2(0);
    public ManagerFactory n;
    public Engine c;
    public ObjectPool d;
    public ArrayPool e;
    public CacheStore f;
    public TaskExecutor g;
    public TaskExecutor h;
    public CacheFactory i;
    public CacheSizer j;
    public TaskExecutor o;
}
