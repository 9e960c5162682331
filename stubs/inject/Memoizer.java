/*
 * Calls the delegate until it returns non-null, then keeps returning that value.
 */
package inject;

/** Stand-in for the dependency injector's memoizing provider: the first instance is kept. */
public final class Memoizer implements app.inject.Provider {
    private final Provider delegate;
    private volatile Object instance;

    private Memoizer(Provider delegate) {
        this.delegate = delegate;
    }

    public static Memoizer of(Provider delegate) {
        return delegate instanceof Memoizer ? (Memoizer) delegate : new Memoizer(delegate);
    }

    @Override
    public Object get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = delegate.get();
                }
            }
        }
        return instance;
    }
}
