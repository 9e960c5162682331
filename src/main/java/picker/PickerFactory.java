package picker;

import bridge.FiveSourceFactory;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class PickerFactory {
    public final FiveSourceFactory arguments;

    public PickerFactory(FiveSourceFactory arguments) {
        this.arguments = arguments;
    }
}
