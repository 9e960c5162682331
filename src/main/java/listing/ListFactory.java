package listing;

import receipt.ScreenArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class ListFactory {
    public final ScreenArguments arguments;

    public ListFactory(ScreenArguments arguments) {
        this.arguments = arguments;
    }
}
