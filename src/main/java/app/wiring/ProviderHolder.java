/*
 * Holder of a single ComponentState, built by ProviderFactory for index 0.
 */
package app.wiring;

import app.state.ComponentState;

public final class ProviderHolder {
    public final ComponentState provider;

    public ProviderHolder(ComponentState provider) {
        this.provider = provider;
    }
}
