package request;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class RequestFactory {
    public final RequestArguments arguments;

    public RequestFactory(RequestArguments arguments) {
        this.arguments = arguments;
    }
}
