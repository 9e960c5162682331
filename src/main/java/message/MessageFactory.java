package message;

import history.HistoryArguments;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class MessageFactory {
    public final HistoryArguments arguments;

    public MessageFactory(HistoryArguments arguments) {
        this.arguments = arguments;
    }
}
