package details;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class DetailsFactory {
    public final DetailsArguments arguments;

    public DetailsFactory(DetailsArguments arguments) {
        this.arguments = arguments;
    }
}
