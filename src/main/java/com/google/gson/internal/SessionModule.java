package com.google.gson.internal;

import bridge.ResultMap;
import financial.Session;

/** A module of the app's dependency graph (not gson: R8 placed it here), and the bank-link session as the bridge answers it. */
public final class SessionModule {
    /** The bank-link session as a map. */
    public static ResultMap f(Session session) {
        ResultMap map = new ResultMap();
        map.put("id", session.getId());
        return map;
    }
}
