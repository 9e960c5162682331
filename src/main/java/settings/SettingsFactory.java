package settings;

import receipt.ScreenArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class SettingsFactory {
    public final ScreenArguments arguments;

    public SettingsFactory(ScreenArguments arguments) {
        this.arguments = arguments;
    }
}
