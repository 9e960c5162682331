package result;

import details.DetailsArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class ResultFactory {
    public final DetailsArguments arguments;

    public ResultFactory(DetailsArguments arguments) {
        this.arguments = arguments;
    }
}
