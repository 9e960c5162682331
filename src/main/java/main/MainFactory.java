package main;

import home.HomeArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class MainFactory {
    public final HomeArguments arguments;

    public MainFactory(HomeArguments arguments) {
        this.arguments = arguments;
    }
}
