/*
 * Carries a ProviderDelegate fixed at construction, plus a store and a view-model holder that
 * start null; nothing in this class assigns them.
 */
package app.provider;

import androidx.lifecycle.l0_2;

import app.compose.wrappers.ViewModelHolder;

import app.support.ProviderDelegate;

public final class ProviderHolder implements ProviderScope {
    public final ProviderDelegate provider;
    public l0_2 store;
    public ViewModelHolder viewModel;

    public ProviderHolder(ProviderDelegate provider) {
        this.provider = provider;
    }
}
