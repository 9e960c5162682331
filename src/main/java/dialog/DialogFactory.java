package dialog;

import flow.FlowArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class DialogFactory {
    public final FlowArguments arguments;

    public DialogFactory(FlowArguments arguments) {
        this.arguments = arguments;
    }
}
