/*
 * Holds a ComponentState, plus an Application and a FormsConfig that the constructor leaves unset.
 * ProviderFactory creates it for index 1.
 */
package app.wiring;

import android.app.Application;

import app.state.ComponentState;

import app.ui.forms.FormsConfig;

public final class ApplicationScope implements Scoped {
    public final ComponentState module;
    public FormsConfig config;
    public Application application;

    public ApplicationScope(ComponentState module) {
        this.module = module;
    }
}
