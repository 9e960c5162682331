/*
 * Provider whose index picks what get returns, each built around the module's root cast to
 * ComponentState. Index 0 makes a ProviderHolder, 1 an ApplicationScope, and any other value a
 * PluginRegistry. Every call creates a new object.
 */
package app.wiring;

import app.inject.Provider;

import app.state.ComponentState;

public final class ProviderFactory implements Provider {
    public final ComponentState module;

    public final int index;

    public ProviderFactory(ComponentState module, int i) {
        this.index = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.index;
        ComponentState module = this.module;
        switch (i) {
            case 0:
                return new ProviderHolder((ComponentState) module.root);
            case 1:
                return new ApplicationScope((ComponentState) module.root);
            default:
                return new PluginRegistry((ComponentState) module.root);
        }
    }
}
