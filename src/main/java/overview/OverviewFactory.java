package overview;

import request.RequestArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class OverviewFactory {
    public final RequestArguments arguments;

    public OverviewFactory(RequestArguments arguments) {
        this.arguments = arguments;
    }
}
