package u8;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Stand-in for the UI toolkit's composed modifier under its R8 name; hands on to it. */
public final class J_2 {
    private J_2() {
    }

    public static Modifier I(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    /** A pixel size rounded up to whole pixels. */
    public static int t(float value) {
        return (int) Math.ceil(value);
    }

    /** Size(width, height) of whole pixels, packed. */
    public static long k(int width, int height) {
        return ((long) Float.floatToRawIntBits((float) width) << 32) | (Float.floatToRawIntBits((float) height) & 0xFFFFFFFFL);
    }

    /** A pane's list, which R8 merged in here: the project's u8.PaneList. */
    public static void m(androidx.compose.ui.focus.FocusRequester requester, java.util.List<?> entries, boolean loaded, Throwable error,
            Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PaneList.show(requester, (java.util.List<Object>) entries, loaded, error, modifier, composer, changed, defaults);
    }
}
