package search;

import receipt.ScreenArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class SearchFactory {
    public final ScreenArguments arguments;

    public SearchFactory(ScreenArguments arguments) {
        this.arguments = arguments;
    }
}
