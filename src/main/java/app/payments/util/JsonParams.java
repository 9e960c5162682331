package app.payments.util;

import bridge.ResultMap;
import financial.Token;

/** Bank-link values as the bridge answers them. */
public final class JsonParams {
    private JsonParams() {
    }

    /** The bank token as a map, or null without one. */
    public static ResultMap fromToken(Token token) {
        if (token == null) {
            return null;
        }
        ResultMap map = new ResultMap();
        map.put("id", token.getId());
        return map;
    }
}
