package review;

import params.ProviderBundle;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class ReviewFactory {
    public final ProviderBundle arguments;

    public ReviewFactory(ProviderBundle arguments) {
        this.arguments = arguments;
    }
}
