package lifecycle;

import flow.MutableStateFlow;
import flow.StateFlows;

public abstract class StateHolders {
    public static final MutableStateFlow firstFlow;
    public static final MutableStateFlow fourthFlow;
    public static final MutableStateFlow secondFlow;
    public static final MutableStateFlow thirdFlow;

    static {
        firstFlow = StateFlows.create(null);
        secondFlow = StateFlows.create(null);
        thirdFlow = StateFlows.create(null);
        fourthFlow = StateFlows.create(null);
    }
}
