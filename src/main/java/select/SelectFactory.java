package select;

import flow.FlowArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class SelectFactory {
    public final FlowArguments arguments;

    public SelectFactory(FlowArguments arguments) {
        this.arguments = arguments;
    }
}
