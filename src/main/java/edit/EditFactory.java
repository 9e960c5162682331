package edit;

import receipt.ScreenArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class EditFactory {
    public final ScreenArguments arguments;

    public EditFactory(ScreenArguments arguments) {
        this.arguments = arguments;
    }
}
