package lowered;

import androidx.compose.runtime.Composer;

/**
 * Base of a class that implements a composable function type. Kotlin's Compose compiler gives such
 * a class its lowered invoke (parameters, composer, changed flags) but a bridge whose erased
 * signature keeps the composer's type, so the runtime's calls through the FunctionN interface find
 * no method; these are the erased methods, handing on to that bridge.
 */
public abstract class ComposableFunction {
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    public Object invoke(Object first, Object composer, Object changed) {
        return invoke(first, (Composer) composer, ((Number) changed).intValue());
    }

    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return invoke(first, second, (Composer) composer, ((Number) changed).intValue());
    }

    public Object invoke(Composer composer, int changed) {
        throw new AbstractMethodError(getClass().getName());
    }

    public Object invoke(Object first, Composer composer, int changed) {
        throw new AbstractMethodError(getClass().getName());
    }

    public Object invoke(Object first, Object second, Composer composer, int changed) {
        throw new AbstractMethodError(getClass().getName());
    }
}
