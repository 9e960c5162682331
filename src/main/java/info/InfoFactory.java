package info;

import util.IndexedFactory;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class InfoFactory {
    public final IndexedFactory arguments;

    public InfoFactory(IndexedFactory arguments) {
        this.arguments = arguments;
    }
}
