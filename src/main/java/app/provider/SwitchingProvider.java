/*
 * Supplier that switches on kind. Kind 0 builds a new ProviderHolder on every call from the
 * delegate's store, cast to ProviderDelegate. Any other kind forwards get() to the delegate as a
 * Provider.
 */
package app.provider;

import app.inject.Supplier;

import app.supply.Provider;

import app.support.ProviderDelegate;

public final class SwitchingProvider implements Supplier {
    public final Object delegate;
    public final int kind;

    public SwitchingProvider(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return new ProviderHolder((ProviderDelegate) ((ProviderDelegate) obj).store);
            default:
                return ((Provider) obj).get();
        }
    }
}
