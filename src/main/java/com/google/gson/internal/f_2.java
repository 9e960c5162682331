package com.google.gson.internal;

/** A module of the app's dependency graph (not gson: R8 placed it here). */
public final class f_2 {
}
