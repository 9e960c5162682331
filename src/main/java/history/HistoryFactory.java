package history;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class HistoryFactory {
    public final HistoryArguments arguments;

    public HistoryFactory(HistoryArguments arguments) {
        this.arguments = arguments;
    }
}
