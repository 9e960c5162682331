package receipt;

/** A screen's view-model factory: the providers of its view model's inputs. */
public final class ReceiptFactory {
    public final ScreenArguments arguments;

    public ReceiptFactory(ScreenArguments arguments) {
        this.arguments = arguments;
    }
}
