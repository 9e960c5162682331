package flow;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class FlowFactory {
    public final FlowArguments arguments;

    public FlowFactory(FlowArguments arguments) {
        this.arguments = arguments;
    }
}
