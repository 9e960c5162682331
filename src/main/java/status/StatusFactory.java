package status;

import details.DetailsArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class StatusFactory {
    public final DetailsArguments arguments;

    public StatusFactory(DetailsArguments arguments) {
        this.arguments = arguments;
    }
}
