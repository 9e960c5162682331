/*
 * Holds four process-wide MutableStateFlow instances, each starting at null;
 * ClearOnDestroyObserver variant 0 resets all four to null when the owning screen is finally
 * destroyed.
 */
package lifecycle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateHolders {
    public static final MutableStateFlow firstFlow;
    public static final MutableStateFlow fourthFlow;
    public static final MutableStateFlow secondFlow;
    public static final MutableStateFlow thirdFlow;

    static {
        firstFlow = StateFlowKt.MutableStateFlow(null);
        secondFlow = StateFlowKt.MutableStateFlow(null);
        thirdFlow = StateFlowKt.MutableStateFlow(null);
        fourthFlow = StateFlowKt.MutableStateFlow(null);
    }
}
