package confirm;

import request.RequestArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class ConfirmFactory {
    public final RequestArguments arguments;

    public ConfirmFactory(RequestArguments arguments) {
        this.arguments = arguments;
    }
}
