package app.payments.util;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import bridge.ResultMap;
import financial.Token;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Bank-link values as the bridge answers them; the back handler of the screens. */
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

    /** The activity library's BackHandler, by its compiled form: onBack runs on back while enabled. */
    public static void HandleAction(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
